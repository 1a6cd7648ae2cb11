/*
 * A staggered grid layout manager that passes its two constructor arguments to the parent but
 * reports that it cannot scroll in either direction.
 */
package com.obnotro.pure.mvvm.info;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class UserInfoEditActivity$initHeadAdapter$staggeredGridLayoutManager$1 extends StaggeredGridLayoutManager {
    public UserInfoEditActivity$initHeadAdapter$staggeredGridLayoutManager$1(int i, int i2) {
        super(i, i2);
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
