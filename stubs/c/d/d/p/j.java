/* Stand-in for the Firebase Realtime Database, which is not served here (in memory, no network): a value listener. */
package c.d.d.p;

public interface j {
    void onDataChange(c_3 snapshot);

    void onCancelled(d_2 error);
}
