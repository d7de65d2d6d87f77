package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for dkplayer's video controller (a renderer that no registry serves): hands the play
 * state to its control components. A private component's view stays where it is (not inside the
 * controller) and is dropped when the player is released.
 */
public class BaseVideoController extends FrameLayout {
    private final LinkedHashMap<IControlComponent, Boolean> mControlComponents = new LinkedHashMap<>();

    public BaseVideoController(Context context) {
        super(context);
    }

    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        mControlComponents.put(component, isPrivate);
        if (!isPrivate) addView(component.getView());
    }

    public void removeAllPrivateComponents() {
        Iterator<Map.Entry<IControlComponent, Boolean>> it = mControlComponents.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue()) it.remove();
        }
    }

    public void setPlayState(int playState) {
        for (IControlComponent component : mControlComponents.keySet()) component.onPlayStateChanged(playState);
    }
}
