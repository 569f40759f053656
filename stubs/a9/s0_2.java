// Stand-in for the realtime database's value-event registration: a listener on one query.
package a9;

import v8.ValueEventListener;

public class s0_2 {
    final w_2 repo;
    final ValueEventListener listener;
    final f9.k_2 querySpec;

    public s0_2(w_2 repo, ValueEventListener listener, f9.k_2 querySpec) {
        this.repo = repo;
        this.listener = listener;
        this.querySpec = querySpec;
    }
}
