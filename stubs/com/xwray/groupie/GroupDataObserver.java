// Stand-in for Groupie (com.github.lisawray.groupie), which no registry here serves:
// told by a Group when its items have changed.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface GroupDataObserver {
    /**
     * Only onChanged; Groupie's also has per-item range callbacks.
     */
    void onChanged(@NonNull Group group);
}
