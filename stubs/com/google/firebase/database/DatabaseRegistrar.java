// Stand-in for the realtime database's registrar: its component, built for the container's app.
package com.google.firebase.database;

import components.ComponentContainer;
import firebase.FirebaseApp;

public final class DatabaseRegistrar {
    public static final class Component {
        public final FirebaseApp app;

        public Component(FirebaseApp app) {
            this.app = app;
        }
    }

    public static Component a(ComponentContainer container) {
        return new Component(container.a(FirebaseApp.class));
    }
}
