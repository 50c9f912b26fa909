/*
 * Enum singleton that holds shared analyzer objects: context, resources, inflater, state store,
 * database, storage, settings and a placeholder. Each is set through a setter, and its getter
 * returns null until then. The activities read the state and settings from INSTANCE and the
 * scanner from the static wifiScanner field, so these must be set before those screens open.
 */
package com.security.phonesecuritymaster.wifianalyzer;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;

import com.security.phonesecuritymaster.wifianalyzer.state.StateStore;
import com.security.phonesecuritymaster.wifianalyzer.data.store.AnalyzerDatabase;
import com.security.phonesecuritymaster.wifianalyzer.data.store.AnalyzerStorage;
import com.security.phonesecuritymaster.wifianalyzer.view.scan.WifiScanner;

/**
 * Holds the shared state of the WiFi analyzer screens.
 */
public enum WifiAnalyzerApp {
    INSTANCE;
    private StateStore state;
    private Context context;
    private AnalyzerDatabase database;
    private AnalyzerStorage storage;
    private LayoutInflater inflater;
    private AnalyzerPlaceholder placeholder;
    private Resources resources;
    private AnalyzerSettings settings;
    /**
     * Static, so it belongs to the enum type and not to INSTANCE; activities read and use it
     * directly.
     */
    public static WifiScanner wifiScanner;
    public AnalyzerSettings getSettings() {
        return settings;
    }

    public Context getContext() {
        return context;
    }

    public AnalyzerDatabase getDatabase() {
        return database;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public AnalyzerPlaceholder getPlaceholder() {
        return placeholder;
    }

    public Resources getResources() {
        return resources;
    }

    public StateStore getState() {
        return state;
    }

    public AnalyzerStorage getStorage() {
        return storage;
    }

    public void setSettings(AnalyzerSettings settings) {
        this.settings = settings;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * The only setter for the database that getDatabase returns.
     */
    public void setDatabase(AnalyzerDatabase database) {
        this.database = database;
    }

    public void setInflater(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public void setPlaceholder(AnalyzerPlaceholder placeholder) {
        this.placeholder = placeholder;
    }

    public void setResources(Resources resources) {
        this.resources = resources;
    }

    /**
     * The only setter for the StateStore that getState returns, which the activities read for band
     * selection.
     */
    public void setStateStore(StateStore state) {
        this.state = state;
    }

    public void setStorage(AnalyzerStorage storage) {
        this.storage = storage;
    }

    /** The analyzer's working part, the scanner, for its first scan once everything is set. */
    public WifiScanner getScanner() {
        return wifiScanner;
    }
}
