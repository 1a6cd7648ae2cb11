package unnamed;

/**
 * 状态栏功能标记
 */
public enum BarFlag {

  /** 隐藏状态栏*/
  FLAG_HIDE_STATUS_BAR,
  /** 隐藏导航栏*/
  FLAG_HIDE_NAVIGATION_BAR,
  /** 隐藏状态栏与导航栏*/
  FLAG_HIDE_BAR,
  /** 显示状态栏与导航栏*/
  FLAG_SHOW_BAR

}
