/*
 * Contract for loading one TData item in a Context, given a RequestExecutor.
 */
package unnamed;

import android.content.Context;

import com.yanzhenjie.permission.RequestExecutor;

public interface ItemLoader<TData> 
{
    void load(final Context context, final TData data, final RequestExecutor completed);
}
