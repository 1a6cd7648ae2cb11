/*
 * Contract for a component that supplies a non-null set of Glide RequestManager instances.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import androidx.annotation.NonNull;

import java.util.Set;

public interface TagProvider {
	  @NonNull
	  Set<RequestManager> getTags();
}
