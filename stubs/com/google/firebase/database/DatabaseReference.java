// Stand-in for the Firebase Realtime Database client: a path in the stand-in's JSON tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;
    private final Set<ChildEventListener> listeners = new HashSet<>();

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** Delivers one onChildAdded for each child under this path, on the main thread, as the real client does. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        listeners.add(listener);
        JsonElement node;
        try {
            node = database.readTree();
        } catch (Exception e) {
            DatabaseError error = new DatabaseError(DatabaseError.UNAVAILABLE, e.toString());
            post(listener, () -> listener.onCancelled(error));
            return listener;
        }
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(part) : null;
            }
        }
        if (node != null && node.isJsonObject()) {
            String previous = null;
            for (Map.Entry<String, JsonElement> child : node.getAsJsonObject().entrySet()) {
                DataSnapshot snapshot = new DataSnapshot(child.getKey(), child.getValue());
                String previousKey = previous;
                post(listener, () -> listener.onChildAdded(snapshot, previousKey));
                previous = child.getKey();
            }
        }
        return listener;
    }

    /** Stops the listener: it gets no further events from this reference. */
    public void removeEventListener(ChildEventListener listener) {
        listeners.remove(listener);
    }

    /** Hands the event to the listener on the main thread, unless it has been removed by then. */
    private void post(ChildEventListener listener, Runnable event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.contains(listener)) {
                event.run();
            }
        });
    }
}
