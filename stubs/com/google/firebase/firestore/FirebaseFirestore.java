// Stand-in for Cloud Firestore (not served here): a process-wide in-memory store of documents
// (collections and sub-collections by path) with the reads, writes and snapshot listeners the app
// uses. Tasks complete at once; listeners get the current state now and after every change that
// touches their document or collection, posted to the main thread.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    // Every document by its full path ("Zikirs/abc/icerik/zikir"); sorted, so a collection lists
    // its documents in id order as Firestore does.
    private static final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private static final List<Registration> registrations = new ArrayList<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }

    /** Test hook: empties the store and drops every listener. */
    public static synchronized void clearForTest() {
        documents.clear();
        for (Registration registration : registrations) {
            registration.removed = true;
        }
        registrations.clear();
    }

    static synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : new HashMap<>(data);
    }

    /** The documents directly inside the collection at collectionPath, in id order. */
    static synchronized List<QueryDocumentSnapshot> list(String collectionPath) {
        List<QueryDocumentSnapshot> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry
                : documents.subMap(collectionPath + "/", collectionPath + "0").entrySet()) {
            String id = entry.getKey().substring(collectionPath.length() + 1);
            if (id.indexOf('/') < 0) {
                list.add(new QueryDocumentSnapshot(id, new HashMap<>(entry.getValue())));
            }
        }
        return list;
    }

    /** Stores data at path; null data removes the document. */
    static void write(String path, Map<String, Object> data) {
        Map<String, Object> stored = data == null ? null : new HashMap<>();
        if (data != null) {
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                Object value = entry.getValue();
                // Firestore keeps whole numbers as long and decimals as double.
                if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
                    value = ((Number) value).longValue();
                } else if (value instanceof Float) {
                    value = ((Float) value).doubleValue();
                }
                stored.put(entry.getKey(), value);
            }
        }
        String parent = path.substring(0, path.lastIndexOf('/'));
        List<Registration> touched = new ArrayList<>();
        synchronized (FirebaseFirestore.class) {
            if (stored == null) {
                documents.remove(path);
            } else {
                documents.put(path, stored);
            }
            for (Registration registration : registrations) {
                if (registration.path.equals(path) || registration.path.equals(parent)) {
                    touched.add(registration);
                }
            }
        }
        for (Registration registration : touched) {
            registration.post();
        }
    }

    static ListenerRegistration listen(String path, Runnable deliver) {
        Registration registration = new Registration(path, deliver);
        synchronized (FirebaseFirestore.class) {
            registrations.add(registration);
        }
        registration.post();
        return registration;
    }

    private static class Registration implements ListenerRegistration {
        final String path;
        final Runnable deliver;
        volatile boolean removed;

        Registration(String path, Runnable deliver) {
            this.path = path;
            this.deliver = deliver;
        }

        void post() {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!removed) {
                    deliver.run();
                }
            });
        }

        @Override
        public void remove() {
            removed = true;
            synchronized (FirebaseFirestore.class) {
                registrations.remove(this);
            }
        }
    }
}
