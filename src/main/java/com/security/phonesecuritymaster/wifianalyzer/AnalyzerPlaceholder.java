/*
 * Class with no state, kept by WifiAnalyzerApp through setStub and getHolder.
 */
package com.security.phonesecuritymaster.wifianalyzer;

public class AnalyzerPlaceholder {

    public AnalyzerPlaceholder() {

    }

}
