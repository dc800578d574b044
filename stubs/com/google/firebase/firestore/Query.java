// Stand-in for Cloud Firestore's Query (not served here): the documents of one collection of the
// in-memory store, optionally ordered by a field (documents without that field are left out).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final String path;
    private final String orderField;
    private final Direction direction;

    Query(String path, String orderField, Direction direction) {
        this.path = path;
        this.orderField = orderField;
        this.direction = direction;
    }

    public Query orderBy(String field, Direction direction) {
        return new Query(path, field, direction);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return FirebaseFirestore.listen(path, () -> listener.onEvent(snapshot(), null));
    }

    private QuerySnapshot snapshot() {
        List<QueryDocumentSnapshot> list = FirebaseFirestore.list(path);
        if (orderField != null) {
            list.removeIf(document -> !document.getData().containsKey(orderField));
            // Stable sort over the id order, reversed as a whole: ties fall back to the id.
            Collections.sort(list, (a, b) -> compare(a.getData().get(orderField), b.getData().get(orderField)));
            if (direction == Direction.DESCENDING) {
                Collections.reverse(list);
            }
        }
        return new QuerySnapshot(list);
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a.getClass() == b.getClass() && a instanceof Comparable) {
            return ((Comparable<Object>) a).compareTo(b);
        }
        return a.getClass().getName().compareTo(b.getClass().getName());
    }
}
