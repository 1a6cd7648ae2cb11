package com.zenbetec.environmentswitcher;

public final class R {

	public static final class layout {
		public final static int environment_switcher_activity = 2131493010;
		public final static int environment_switcher_item_environment = 2131493011;
		public final static int environment_switcher_item_module = 2131493012;
	}

	public static final class string {
		public final static int environment_switcher_app_name = 2131820808;
		public final static int switch_environment = 2131821340;
	}

	public static final class id {
		public final static int bt_back = 2131296401;
		public final static int iv_mark = 2131296886;
		public final static int list_view = 2131296954;
		public final static int tv_name = 2131297492;
		public final static int tv_url = 2131297520;
	}

	public static final class drawable {
		public final static int environment_switcher_bg_selector = 2131231039;
		public final static int environment_switcher_divider = 2131231040;
		public final static int environment_switcher_ic_arrow = 2131231041;
		public final static int environment_switcher_ic_bookmark = 2131231042;
	}

	public static final class color {
		public final static int environment_switcher_gray = 2131099804;
	}

}
