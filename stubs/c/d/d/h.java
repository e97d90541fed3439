/* Stand-in for the Firebase Realtime Database, which is not served here (in memory, no network): the Firebase app, with its options from the app's string resources. */
package c.d.d;

import android.content.Context;

import c.d.d.p.g;

public class h {
    private static h defaultApp;

    public final Options c_4;
    public final Components d;

    public h(Options options) {
        this.c_4 = options;
        this.d = new Components(new g(this));
    }

    /** The default app, which FirebaseInitProvider sets up. */
    public static h c() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure FirebaseInitProvider is declared in the manifest.");
        }
        return defaultApp;
    }

    /** Sets up the default app from the string resources project_id and firebase_database_url. */
    public static h e(Context context) {
        // Each call replaces the default app, whereas Firebase returns the one that already
        // exists.
        defaultApp = new h(new Options(read(context, "firebase_database_url"), read(context, "project_id")));
        return defaultApp;
    }

    private static String read(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    /** Checks that the app is usable; the stand-in never deletes one. */
    public void b() {
    }

    public static class Options {
        /** The database URL, and the project id. */
        public final String c_4, g_3;

        public Options(String databaseUrl, String projectId) {
            this.c_4 = databaseUrl;
            this.g_3 = projectId;
        }
    }

    public static class Components {
        private final g database;

        public Components(g database) {
            this.database = database;
        }

        public <T> T a(Class<T> type) {
            return type.isInstance(database) ? type.cast(database) : null;
        }
    }
}
