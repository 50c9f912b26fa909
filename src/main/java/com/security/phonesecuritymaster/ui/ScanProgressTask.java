/*
 * Runs one step of the spy app scan for SpyAppsFinderActivity. Each step logs itself, updates the
 * progress, checks one spy package against every installed package, and then posts either the next
 * step or the final results. It shares the activity's scanIndex, scannedCount and foundIndices,
 * and each of them advances once per step.
 */
package com.security.phonesecuritymaster.ui;

import android.os.Handler;

import app.lib.scan.data.SpyAppList;

class ScanProgressTask implements Runnable {
    final SpyAppsFinderActivity finder;

    ScanProgressTask(SpyAppsFinderActivity spyAppsFinderActivity) {
        finder = spyAppsFinderActivity;
    }

    public void run() {
        // A closed screen ends the chain here.
        if (finder.isDestroyed()) return;
        finder.scannedCount++;
        finder.binding.displayText.append(new StringBuilder("Finding... Spy Application ...").append(finder.scannedCount).append("\n").toString());

        // Progress counts the entry being checked: with 20 entries, scanIndex 4 gives (4 + 1) ×
        // 100 / 20 = 25, and the last entry gives 100.
        finder.binding.progressBar.setProgress(((finder.scanIndex + 1) * 100) / SpyAppList.spyAppPackages.size());
        for (int i = 0; i < finder.packageNames.size(); i++) {
            // The match ignores case, and every matching installed position is added, so if two
            // list entries match the same app, its position is added twice.
            if (finder.packageNames.get(i).equalsIgnoreCase(SpyAppList.spyAppPackages.get(finder.scanIndex))) {
                finder.foundIndices.add(i);
            }
        }
        finder.scanIndex++;
        // Once the last entry is done, the results appear 1000 ms later instead of another step.
        if (finder.scanIndex < SpyAppList.spyAppPackages.size()) {
            new Handler().postDelayed(new ScanProgressTask(finder), 200);
        } else {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ScanProgressTask.this.finder.showResults();
                }
            }, 1000);
        }
    }
}
