package com.prirovia.dsk;

import android.app.Application;

import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Application class named in the manifest. It also holds the face scan's settings, which
 * SmrzRljcActivity fills and hands to the face SDK.
 */
public class App extends Application {
    /** The actions the face scan asks for. */
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();
    /** Whether the face scan asks for them in random order. */
    public static boolean isLivenessRandom = true;
}
