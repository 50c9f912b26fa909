/*
 * Class with no state, kept by WifiAnalyzerApp through setHolder and getHolder.
 */
package com.security.phonesecuritymaster.wifianalyzer;

public class AnalyzerPlaceholder {

    public AnalyzerPlaceholder() {

    }

}
