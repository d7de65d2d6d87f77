package com.prirovia.dsk;

import android.app.Application;

/**
 * Application class named in the manifest.
 */
public class App extends Application {
}
