/*
 * Stand-in for EasyPhotos' Setting (the settings of the picker that runs now). EasyPhotos is not served by any
 * registry here; this is a stand-in with the settings its builder sets and its picker reads.
 */
package com.huantansheng.easyphotos.setting;

import com.huantansheng.easyphotos.engine.ImageEngine;

import java.util.ArrayList;
import java.util.List;

public class Setting {
    public static ImageEngine imageEngine;
    /** Most items that can be picked. */
    public static int count = 1;
    public static boolean showGif = true;
    public static boolean showVideo = true;
    public static boolean isShowCamera;
    public static boolean showPuzzleMenu = true;
    public static boolean showCleanMenu = true;
    public static String fileProviderAuthority;
    /** Mime types to offer; empty for all images (and videos when showVideo). */
    public static List<String> filterTypes = new ArrayList<>();

    /** Back to the defaults, before a new picker is set up. */
    public static void clear() {
        imageEngine = null;
        count = 1;
        showGif = true;
        showVideo = true;
        isShowCamera = false;
        showPuzzleMenu = true;
        showCleanMenu = true;
        fileProviderAuthority = null;
        filterTypes = new ArrayList<>();
    }
}
