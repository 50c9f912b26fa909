/*
 * The Wi-Fi analyzer's storage; it keeps nothing of its own yet.
 */
package com.security.phonesecuritymaster.wifianalyzer.data.store;

public class AnalyzerStorage {
}
