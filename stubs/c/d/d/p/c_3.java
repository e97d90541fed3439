/* Stand-in for the Firebase Realtime Database, which is not served here (in memory, no network): a snapshot of the value held at a path. */
package c.d.d.p;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class c_3 {
    private final String key;
    private final Object value;

    public c_3(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public Iterable<c_3> getChildren() {
        List<c_3> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new c_3(String.valueOf(entry.getKey()), entry.getValue()));
            }
        }
        return children;
    }
}
