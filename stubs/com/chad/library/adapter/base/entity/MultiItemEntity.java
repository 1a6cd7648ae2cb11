/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity (com.chad.library), which no registry
 * here serves: an item that names the view type it is shown with in a BaseMultiItemQuickAdapter.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
