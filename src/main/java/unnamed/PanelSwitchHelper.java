/*
 * Wires a keyboard and panel switching layout into an Android window. The Builder collects a
 * window, a root view and listener and measurer lists. Its build() walks the root view tree to
 * find exactly one PanelSwitchLayout. The helper's constructor hands every collected list, the
 * listeners and the window to that layout, and enables switching when asked. When debug is set,
 * the constructor also sets a global debug flag and appends a shared logger to four listener
 * lists. Afterwards the helper's methods pass straight through to the layout.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import cn.hadcn.keyboard.panel.view.PanelSwitchLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 键盘面板切换的管理类(non-ui)
 */
public final class PanelSwitchHelper {

	/**
	 * Comes from the builder, whose build() throws before construction when no layout is found in
	 * the root view.
	 */
	public final PanelSwitchLayout panelSwitchLayout;

	public final void setSwitchEnabled(boolean enable) {
		panelSwitchLayout.IIllIlIlIIIIl(enable);
	}

	public final boolean isPanelEnabled() {
		return panelSwitchLayout.IIIllIIlllIll();
	}

	/**
	 * 重置键盘面板容器的将要显示的面板的id为默认的
	 */
	public final void resetState() {
		panelSwitchLayout.IIIIlIlIlIIIIl(-1);
	}

	public final void setResetEnable(boolean enable) {
		panelSwitchLayout.setResetEnable(enable);
	}

	/**
	 * Mutable configuration for the helper. Each add method skips a listener already present by
	 * equals, so adding the same listener twice registers it once.
	 */
	public static final class Builder {
		public Window window;
		public View rootView;
		public List<ViewCallback2> stateChangeListeners;
		public List<PlaybackCallback> contentListeners;
		public List<StateChangeListener> editFocusListeners;
		public List<FocusChangeListener> keyboardListeners;
		public List<TrackController> scrollMeasurers;
		public List<BitSource> panelHeightMeasurers;
		/**
		 * Set to true by the constructor and passed unchanged to the layout.
		 */
		public boolean contentScrollOutsideEnable;
		public boolean debug;
		public StateListener stateListener;
		public AreaEventTouchListener areaEventTouchListener;
		public PanelSwitchLayout panelSwitchLayout;

		public final boolean isDebugEnabled() {
			return debug;
		}

		/**
		 * Depth-first search of the view tree. A PanelSwitchLayout is recorded and not descended
		 * into, while any other ViewGroup has its children searched in order. A second layout
		 * anywhere throws, so the tree may hold at most one. Because the found layout stays on the
		 * builder, calling build() a second time on the same builder meets it again and throws.
		 */
		public final void findPanelSwitchLayout(View view) {
			if ((view instanceof PanelSwitchLayout)) {
				if (this.panelSwitchLayout == null) {
					this.panelSwitchLayout = (PanelSwitchLayout)view;
				} else {
					throw new IllegalArgumentException("PanelSwitchHelper$Builder#build : rootView has one more panelSwitchLayout!");
				}
			} else if ((view instanceof ViewGroup)) {
				int childCount = ((ViewGroup)view).getChildCount();

				for(int i = 0; i < childCount; ++i) {
					final View childAt = ((ViewGroup)view).getChildAt(i);
					Intrinsics.IllIlIIlIIll(childAt, "view.getChildAt(i)");
					this.findPanelSwitchLayout(childAt);
				}
			}

		}

		public final Builder addContentListener(PlaybackCallback listener) {
			Intrinsics.IlIIIIllllIlIll(listener, "listener");
			if (!this.contentListeners.contains(listener)) {
				this.contentListeners.add(listener);
			}

			return this;
		}

		public final Builder setOnAreaEventTouchListener(AreaEventTouchListener listener) {
			this.areaEventTouchListener = listener;
			return this;
		}

		public final boolean isContentScrollOutsideEnable() {
			return this.contentScrollOutsideEnable;
		}

		/**
		 * switchEnabled is forwarded to the constructor, which turns switching on only when it is
		 * true.
		 */
		public final PanelSwitchHelper build(boolean switchEnabled) {
			final View rootView = this.rootView;
			this.findPanelSwitchLayout(rootView);
			if (this.panelSwitchLayout != null) {
				// The null marker selects the three-argument constructor, which simply delegates
				// to the two-argument one.
				return new PanelSwitchHelper(this, switchEnabled, null);
			} else {
				throw new IllegalArgumentException("PanelSwitchHelper$Builder#build : not found PanelSwitchLayout!");
			}
		}

		public final Builder setStateListener(StateListener stateListener) {

			this.stateListener = stateListener;
			return this;
		}

		public final AreaEventTouchListener getAreaEventTouchListener() {
			return this.areaEventTouchListener;
		}

		public final PanelSwitchLayout getPanelSwitchLayout() {
			return this.panelSwitchLayout;
		}

		public final Builder addStateChangeListener(ViewCallback2 listener) {
			Intrinsics.IlIIIIllllIlIll(listener, "listener");
			if (!this.stateChangeListeners.contains(listener)) {
				this.stateChangeListeners.add(listener);
			}

			return this;
		}

		public final Builder addKeyboardListener(FocusChangeListener listener) {
			Intrinsics.IlIIIIllllIlIll(listener, "listener");
			if (!this.keyboardListeners.contains(listener)) {
				this.keyboardListeners.add(listener);
			}

			return this;
		}

		public final Builder addEditFocusListener(StateChangeListener listener) {
			Intrinsics.IlIIIIllllIlIll(listener, "listener");
			if (!this.editFocusListeners.contains(listener)) {
				this.editFocusListeners.add(listener);
			}

			return this;
		}

		public final Builder setDebug(boolean debug) {
			this.debug = debug;
			return this;
		}

		public final StateListener getStateListener() {
			return this.stateListener;
		}

		public final List<BitSource> getPanelHeightMeasurers() {
			return this.panelHeightMeasurers;
		}

		public final List<FocusChangeListener> getKeyboardListeners() {
			return this.keyboardListeners;
		}

		public final Window getWindow() {
			return this.window;
		}

		public final List<PlaybackCallback> getContentListeners() {
			return this.contentListeners;
		}

		public final List<StateChangeListener> getEditFocusListeners() {
			return this.editFocusListeners;
		}

		public final Builder addScrollMeasurer(TrackController scrollMeasurer) {
			Intrinsics.IlIIIIllllIlIll(scrollMeasurer, "scrollMeasurer");
			if (!this.scrollMeasurers.contains(scrollMeasurer)) {
				this.scrollMeasurers.add(scrollMeasurer);
			}

			return this;
		}

		public final List<ViewCallback2> getStateChangeListeners() {
			return this.stateChangeListeners;
		}

		public final List<TrackController> getScrollMeasurers() {
			return this.scrollMeasurers;
		}

		/**
		 * The lists are created before the null checks, so a null window or root view fails here
		 * rather than in build(). When both are null, the message names the window.
		 */
		public Builder(Window window, View rootView) {
			super();
			this.window = window;
			this.rootView = rootView;
			this.stateChangeListeners = new ArrayList<>();
			this.contentListeners = new ArrayList<>();
			this.editFocusListeners = new ArrayList<>();
			this.keyboardListeners = new ArrayList<>();
			this.scrollMeasurers = new ArrayList<>();
			this.panelHeightMeasurers = new ArrayList<>();
			this.contentScrollOutsideEnable = true;
			if (window == null) {
				throw new IllegalArgumentException("PanelSwitchHelper$Builder#build : window can't be null!please set value by call #Builder");
			} else if (rootView == null) {
				throw new IllegalArgumentException("PanelSwitchHelper$Builder#build : rootView can't be null!please set value by call #Builder");
			}
		}

		/**
		 * Uses the activity's window as the window and the android.R.id.content view under its
		 * decor view as the root, so the PanelSwitchLayout must sit inside the activity's content.
		 */
		public Builder(Activity activity) {
			this(windowOf(activity), contentViewOf(activity));
		}

		/**
		 * Static helpers compute the arguments because this(...) must be the first statement of
		 * the delegating constructor.
		 */
		private static Window windowOf(Activity activity) {
			Intrinsics.IlIIIIllllIlIll(activity, "activity");
			return activity.getWindow();
		}

		private static View contentViewOf(Activity activity) {
			Window window = activity.getWindow();
			Intrinsics.IllIlIIlIIll(window, "activity.window");
			return window.getDecorView().findViewById(android.R.id.content);
		}

	}
	public PanelSwitchHelper(Builder builder, boolean switchEnabled) {
		// DebugConfig.DEBUG is a static flag, so the most recently built helper sets it for all
		// code that reads it.
		DebugConfig.DEBUG = builder.isDebugEnabled();
		if (builder.isDebugEnabled()) {
			// The logger is appended directly, without the add methods' duplicate check, after any
			// listeners already registered.
			builder.getStateChangeListeners().add(DebugLogger.INSTANCE);
			builder.getContentListeners().add(DebugLogger.INSTANCE);
			builder.getEditFocusListeners().add(DebugLogger.INSTANCE);
			builder.getKeyboardListeners().add(DebugLogger.INSTANCE);
		}

		final PanelSwitchLayout layout = builder.getPanelSwitchLayout();
		Intrinsics.checkNotNull(layout);

		panelSwitchLayout = layout;
		PanelSwitchLayout panel = panelSwitchLayout;
		panel.setContentScrollOutsizeEnable$keyboard_release(builder.isContentScrollOutsideEnable());
		panel.setScrollMeasurers$keyboard_release(builder.getScrollMeasurers());
		panel.setPanelHeightMeasurers$keyboard_release(builder.getPanelHeightMeasurers());
		// One call hands over all four listener lists plus the state and area-touch listeners,
		// which are null if their setters were never called.
		panel.lllIlllIIIIlllI(builder.getStateChangeListeners(),
				builder.getContentListeners(),
				builder.getEditFocusListeners(),
				builder.getKeyboardListeners(),
				builder.getStateListener(),
				builder.getAreaEventTouchListener()
		);
		panel.lllIlllIIIIlllI(builder.getWindow());
		// Switching is only ever turned on here, so false leaves the layout's setting as it was.
		if (switchEnabled) {
			panel.IIllIlIlIIIIl(true);
		}
	}

	public PanelSwitchHelper(Builder builder, boolean switchEnabled, DefaultConstructorMarker marker) {
		this(builder, switchEnabled);
	}

}
