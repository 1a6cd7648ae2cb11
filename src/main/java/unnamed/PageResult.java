/*
 * Gson-mapped page of results, where hasMore is read from the JSON key next_page. getList throws
 * through Intrinsics if the list was never set, and setList rejects null, so a list must be
 * assigned before it is read.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageResult<T> {

  public final boolean getHasMore() {
    return hasMore;
  }

  public final List<T> getList() {
    List<? extends T> list = this.list;
    if (list == null) {
      Intrinsics.throwUninitializedPropertyAccessException("list");
      throw null;
    }

    return (List<T>) list;
  }

  public final boolean isRefresh() {
    return isRefresh;
  }

  public final void setHasMore(boolean hasMore) {
    this.hasMore = hasMore;
  }

  public final void setList(List<? extends T> list) {
    Intrinsics.checkNotNullParameter(list, "<set-?>");
    this.list = list;
  }

  public final void setRefresh(boolean isRefresh) {
    this.isRefresh = isRefresh;
  }

  public PageResult() {
  }

  @SerializedName("next_page")
  public boolean hasMore;
  public List<? extends T> list;
  public boolean isRefresh;
}
