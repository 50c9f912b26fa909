/*
 * Class with no state, kept by WifiAnalyzerApp through setPlaceholder and getPlaceholder.
 */
package com.security.phonesecuritymaster.wifianalyzer;

public class AnalyzerPlaceholder {

    public AnalyzerPlaceholder() {

    }

}
