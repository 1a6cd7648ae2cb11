/*
 * Framework Fragment that forwards its start, stop and destroy callbacks to a Glide Lifecycle and
 * holds an optional RequestManager. On attach, or when a parent hint with an activity is set, it
 * registers with the root fragment that Glide's RequestManagerRetriever returns for that activity,
 * and that root keeps a descendant set. Detach and destroy remove it again.
 * getDescendantRequestManagerFragments answers from the root's set, and the inner tree node turns
 * that answer into the set of RequestManagers.
 */
package unnamed;
import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@Deprecated
public class RequestManagerFragment extends Fragment {
  private static final String TAG = "RMFragment";

  /**
   * Reads this fragment's descendants each time getTags is called, so its answer follows later
   * registrations.
   */
  public final TagProvider requestManagerTreeNode = new FragmentRequestManagerTreeNode();
  /**
   * Filled through addDescendant, which registerFragmentWithRoot calls on the root; returned
   * directly only when this fragment is its own root.
   */
  public final Set<RequestManagerFragment> descendants = new HashSet<>();

  /**
   * Receives onStart, onStop and onDestroy from the fragment callbacks below.
   */
  public final Lifecycle lifecycle;

  @Nullable
  public Fragment parentFragmentHint;
  @Nullable
  public RequestManagerFragment parentRequestManagerFragment;
  @Nullable
  public RequestManager requestManager;

  /**
   * Creates its own Lifecycle; the other constructor lets a caller supply one.
   */
  public RequestManagerFragment() {
    this(new Lifecycle());
  }

  @SuppressLint("ValidFragment")
  @VisibleForTesting
  public RequestManagerFragment(@NonNull Lifecycle lifecycle) {
    this.lifecycle = lifecycle;
  }

  @NonNull
  public Lifecycle getGlideLifecycle() {
    return lifecycle;
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  @NonNull
  public Set<RequestManagerFragment> getDescendantRequestManagerFragments() {
    // equals(null) is false, so an unregistered fragment falls through; the root returns a
    // read-only view of its own set.
    if (equals(parentRequestManagerFragment)) {
      return Collections.unmodifiableSet(descendants);
    } else if (parentRequestManagerFragment == null
        || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
      // getParentFragment needs JELLY_BEAN_MR1, so older devices and unregistered fragments report
      // no descendants.
      return Collections.emptySet();
    } else {
      // Asks the root for all its descendants and keeps those that isDescendant accepts for the
      // candidate's parent, returning a new read-only set.
      Set<RequestManagerFragment> fragments = new HashSet<RequestManagerFragment>();
      for (RequestManagerFragment fragment :
          parentRequestManagerFragment.getDescendantRequestManagerFragments()) {
        if (isDescendant(fragment.getParentFragment())) {
          fragments.add(fragment);
        }
      }
      return Collections.unmodifiableSet(fragments);
    }
  }

  @NonNull
  public TagProvider getRequestManagerTreeNode() {
    return requestManagerTreeNode;
  }

  public final void registerFragmentWithRoot(@NonNull Activity activity) {
    // Dropping any earlier registration first keeps this fragment out of an old root's set when it
    // registers again.
    unregisterFragmentWithParent();
    parentRequestManagerFragment =
        Glide.get(activity).getRequestManagerRetriever().get(activity);
    // The root never adds itself, so its own descendant set never contains it.
    if (!equals(parentRequestManagerFragment)) {
      parentRequestManagerFragment.addDescendant(this);
    }
  }

  public final void unregisterFragmentWithParent() {
    // A second call finds the link null and does nothing.
    if (parentRequestManagerFragment != null) {
      parentRequestManagerFragment.removeDescendant(this);
      parentRequestManagerFragment = null;
    }
  }

  public final void addDescendant(RequestManagerFragment fragment) {
    descendants.add(fragment);
  }

  public final void removeDescendant(RequestManagerFragment fragment) {
    descendants.remove(fragment);
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  public final boolean isDescendant(@NonNull Fragment fragment) {
    // If this fragment has no parent, root is null and the loop can never match, so the result is
    // false.
    Fragment root = getParentFragment();
    Fragment parent;
    // Walks up from the argument's parent, returning true at the first ancestor equal to this
    // fragment's parent; e.g. for chain A > B > C with this fragment's parent A, isDescendant(C)
    // checks B, then A, and returns true.
    while ((parent = fragment.getParentFragment()) != null) {
      if (parent.equals(root)) {
        return true;
      }
      // The loop ends at a top-level fragment, whose parent is null.
      fragment = fragment.getParentFragment();
    }
    return false;
  }

  /**
   * Sets a {@link android.app.Fragment} hint used as the parent when
   * {@link #getParentFragment()} returns null, and registers this fragment with the root
   * fragment of the hint's activity, if it has one.
   *
   * @param parentFragmentHint A reference to this {@link android.app.Fragment}'s parent
   *                           {@link android.app.Fragment}.
   */
  public void setParentFragmentHint(@Nullable Fragment parentFragmentHint) {
    this.parentFragmentHint = parentFragmentHint;
    // Without an activity, the hint is stored but no registration takes place.
    if (parentFragmentHint != null
        && parentFragmentHint.getActivity() != null) {
      registerFragmentWithRoot(parentFragmentHint.getActivity());
    }
  }

  @Nullable
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  public final Fragment getParentFragmentUsingHint() {
    final Fragment fragment;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      fragment = getParentFragment();
    } else {
      fragment = null;
    }
    // e.g. below JELLY_BEAN_MR1 this always returns the hint, which may be null.
    return fragment != null ? fragment : parentFragmentHint;
  }

  /**
   * Sets the current {@link RequestManager}.
   */
  public void setRequestManager(@Nullable RequestManager requestManager) {
    this.requestManager = requestManager;
  }

  /**
   * Returns the current {@link RequestManager}.
   */
  @Nullable
  public RequestManager getRequestManager() {
    return requestManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Registering with the root fragment may fail with an IllegalStateException;
    // the failure is logged and attaching goes on.
    try {
      registerFragmentWithRoot(activity);
    } catch (IllegalStateException e) {
      if (Log.isLoggable(TAG, Log.WARN)) {
        Log.w(TAG, "Unable to register fragment with root", e);
      }
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Leaving the root's set stops the root from reporting this fragment as a descendant.
    unregisterFragmentWithParent();
  }

  @Override
  public void onStart() {
    super.onStart();
    lifecycle.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
    lifecycle.onStop();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    lifecycle.onDestroy();
    // Unregistering in both onDetach and onDestroy is harmless, since the second call finds no
    // link.
    unregisterFragmentWithParent();
  }

  @Override
  public String toString() {
    // Uses the hint-aware parent, so a parent is shown even where getParentFragment is
    // unavailable.
    return super.toString() + "{parent=" + getParentFragmentUsingHint() + "}";
  }

  private class FragmentRequestManagerTreeNode implements TagProvider {
    public FragmentRequestManagerTreeNode() {}

    @NonNull
    @Override
    public Set<RequestManager> getTags() {
      // Fragments without a RequestManager are skipped, and two fragments sharing one manager add
      // it once; the result is a new mutable HashSet.
      Set<RequestManagerFragment> descendantFragments =
          getDescendantRequestManagerFragments();
      Set<RequestManager> descendants = new HashSet<>(descendantFragments.size());
      for (RequestManagerFragment fragment : descendantFragments) {
        if (fragment.getRequestManager() != null) {
          descendants.add(fragment.getRequestManager());
        }
      }
      return descendants;
    }

    @Override
    public String toString() {
      return super.toString() + "{fragment=" + RequestManagerFragment.this + "}";
    }
  }
}
