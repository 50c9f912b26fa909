/*
 * Runs a network speed test. A SpeedTestRunner loads server data in the background, and a tap on
 * the test layout starts a worker thread. The worker picks the nearest server not in
 * blockedServers, then measures ping, download and upload against it in sequence. It polls the
 * testers in a loop and posts every label and needle update to the UI thread with runOnUiThread,
 * mapping each instant download or upload speed to a needle angle with angleForSpeed. The static
 * targetAngle and currentAngle carry the needle position between updates, and the layout is
 * re-enabled once all three stages finish.
 */
package com.security.phonesecuritymaster.ui;

import android.content.Context;
import android.location.Location;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.databinding2.SpeedBaseBinding;
import app.core.common.speedtest.SpeedTestRunner;
import app.core.common.speedtest.tester.DownloadSpeedTester;
import app.core.common.speedtest.tester.PingTester;
import app.core.common.speedtest.tester.UploadSpeedTester;
import ui.BaseToolbarActivity;
import com.security.phonesecuritymaster.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class SpeedActivity extends BaseToolbarActivity {
    /**
     * Holds values compared against field 5 of a server's details; servers that match are skipped
     * during server selection.
     */
    HashSet<String> blockedServers;
    /**
     * Needle angles shared by all instances. The worker sets targetAngle from the latest speed and
     * copies it into currentAngle after posting the rotation, so each rotation starts where the
     * last one ended.
     */
    static int targetAngle = 0;
    static int currentAngle = 0;
    SpeedBaseBinding binding;
    DecimalFormat decimalFormat = null;
    /**
     * Set in onCreate and replaced in onResume. The click handler waits on whichever runner is
     * current, and sets this to null after a timeout so the next tap creates a new one.
     */
    SpeedTestRunner speedTester = null;
    WifiManager wifiManager;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_speed);
        this.binding.setActivity(this);
        setupToolbar(true, getResources().getString(R.string.txt_speed_test));
        this.wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The "#.##" pattern shows up to two decimals and drops trailing zeros, so 12.50 prints as
        // "12.5".
        this.decimalFormat = new DecimalFormat("#.##");
        // A failure while reading the Wi-Fi connection leaves the IP label unchanged instead of
        // stopping onCreate.
        try {
            this.binding.ipAddressText.setText(Formatter.formatIpAddress(this.wifiManager.getConnectionInfo().getIpAddress()));
        } catch (Exception ignored) {
        }
        this.blockedServers = new HashSet<>();
        this.speedTester = new SpeedTestRunner();
        this.speedTester.start();
        AdManager.showBanner(this, this.binding.adBanner.adView);
        AdManager.showInterstitial(this);
    }

    /** Maps a speed in Mbps to the gauge needle angle. */
    public int angleForSpeed(double speed) {
        double scaled;
        double angle;
        int offset;
        int scaledAngle = 0;
        // A piecewise linear scale whose bands join at 1, 10, 30 and 50 Mbps, giving 30, 90, 150
        // and 180 degrees; 100 Mbps gives 240, and anything above 100 returns 0. For example, 20
        // Mbps falls in the third band: (20 - 10) * 3 = 30, plus 90 gives 120. Fractions are
        // truncated by the int cast.
        if (speed <= 1.0d) {
            angle = speed * 30.0d;
        } else if (speed <= 10.0d) {
            scaled = speed * 6.0d;
            offset = 30;
            scaledAngle = (int) scaled;
            return offset + scaledAngle;
        } else if (speed <= 30.0d) {
            scaled = (speed - 10.0d) * 3.0d;
            offset = 90;
            scaledAngle = (int) scaled;
            return offset + scaledAngle;
        } else if (speed <= 50.0d) {
            scaled = (speed - 30.0d) * 1.5d;
            offset = 150;
            scaledAngle = (int) scaled;
            return offset + scaledAngle;
        } else {
            if (speed > 100.0d) {
                return 0;
            }
            scaled = (speed - 50.0d) * 1.2d;
            offset = 180;
            scaledAngle = (int) scaled;
            return offset + scaledAngle;
        }
        return (int) angle;
    }

    public void onClick(View view) {
        // Disables the layout so a second tap cannot start another worker while one runs. It is
        // re-enabled when the test finishes or the connection wait times out.
        if (view.getId() == R.id.laySpeedTest) {
            this.binding.speedLayout.setEnabled(false);
            // A runner is recreated here only after an earlier timeout has cleared it.
            if (this.speedTester == null) {
                this.speedTester = new SpeedTestRunner();
                this.speedTester.start();
            }
            new Thread(new Runnable() {
                RotateAnimation animation;

                // Runs on the UI thread; shows the failure toast and relabels the layout so the
                // user can restart.
                public void showConnectionError() {
                    Toast.makeText(getApplicationContext(), "No Connection...", Toast.LENGTH_LONG).show();
                    SpeedActivity.this.binding.speedLayout.setEnabled(true);
                    SpeedActivity.this.binding.speedTestText.setText(SpeedActivity.this.getString(R.string.txt_restart_test));
                }

                @Override
                public void run() {
                    // The status text is posted to the UI thread because this code runs on the
                    // worker.
                    SpeedActivity.this.runOnUiThread(() -> SpeedActivity.this.binding.locationText.setText("Selecting best server based on ping..."));
                    // wait up to 60 seconds for the server list
                    int remainingTries = 600;
                    // Each unsuccessful poll costs one try and 100 ms. When the tries run out, the
                    // runner is cleared so the next tap builds a fresh one.
                    while (!SpeedActivity.this.speedTester.isFinished()) {
                        remainingTries--;
                        try {
                            Thread.sleep(100L);
                        } catch (InterruptedException e) {
                        }
                        if (remainingTries <= 0) {
                            SpeedActivity.this.runOnUiThread(this::showConnectionError);
                            SpeedActivity.this.speedTester = null;
                            return;
                        }
                    }
                    // The runner is read only after isFinished returned true. Both maps are keyed
                    // by server id. Each detail list holds latitude at 0, longitude at 1, the
                    // label shown at 2, the block key at 5 and the ping host at 6.
                    HashMap<Integer, String> serverUrls = SpeedActivity.this.speedTester.getServerUrls();
                    HashMap<Integer, List<String>> serverDetails = SpeedActivity.this.speedTester.getServerDetails();
                    double latitude = SpeedActivity.this.speedTester.getLatitude();
                    double longitude = SpeedActivity.this.speedTester.getLongitude();
                    // Starting bound for the search. Only servers closer than this, in the metres
                    // returned by Location.distanceTo, can be chosen. On a tie, the server found
                    // first in key order is kept.
                    double minDistance = 1.9349458E07;
                    double distance = 0.0;
                    int bestServer = 0;
                    // pick the nearest server that is not blocked
                    for (Integer key : serverUrls.keySet()) {
                        int serverId = key;
                        if (SpeedActivity.this.blockedServers.contains(serverDetails.get(serverId).get(5))) {
                            continue;
                        }
                        Location source = new Location("Source");
                        source.setLatitude(latitude);
                        source.setLongitude(longitude);
                        List<String> details = serverDetails.get(serverId);
                        Location dest = new Location("Dest");
                        dest.setLatitude(Double.parseDouble(details.get(0)));
                        dest.setLongitude(Double.parseDouble(details.get(1)));
                        double serverDistance = source.distanceTo(dest);
                        // A strictly smaller distance replaces the best so far. distance ends up
                        // holding the winning distance, which is later shown in km.
                        if (minDistance > serverDistance) {
                            distance = serverDistance;
                            minDistance = distance;
                            bestServer = serverId;
                        }
                    }
                    List<String> bestDetails = serverDetails.get(bestServer);
                    // Without details for the chosen id, the worker shows "0 km" and ends here.
                    if (bestDetails == null) {
                        SpeedActivity.this.runOnUiThread(() -> SpeedActivity.this.binding.locationText.setText("0 km"));
                        return;
                    }
                    // The chosen URL is switched to https before both the download and upload
                    // testers use it.
                    String serverUrl = serverUrls.get(bestServer).replace("http://", "https://");
                    // Copied into an effectively final local so the lambda below can capture it.
                    double bestDistance = distance;
                    // The distance is divided by 1000 and formatted with up to two decimals, so
                    // 12345.6 m becomes "12.35 km".
                    SpeedActivity.this.runOnUiThread(() -> SpeedActivity.this.binding.locationText.setText(String.format("%s [%s km]",
                            bestDetails.get(2), new DecimalFormat("#.##").format(bestDistance / 1000.0d))));
                    SpeedActivity.this.runOnUiThread(() -> {
                        SpeedActivity.this.binding.pingText.setText("0 ms");
                        SpeedActivity.this.binding.downloadText.setText("0 Mbps");
                        SpeedActivity.this.binding.uploadText.setText("0 Mbps");
                    });
                    ArrayList<Double> pingSamples = new ArrayList<>();
                    ArrayList<Double> downloadSamples = new ArrayList<>();
                    ArrayList<Double> uploadSamples = new ArrayList<>();
                    // The ping host is field 6 with ":8080" removed.
                    PingTester pingTester = new PingTester(bestDetails.get(6).replace(":8080", ""), 3);
                    DownloadSpeedTester downloadTester = new DownloadSpeedTester(
                            serverUrl.replace(serverUrl.split("/")[serverUrl.split("/").length - 1], ""));
                    UploadSpeedTester uploadTester = new UploadSpeedTester(serverUrl);
                    // The started flags make each start call happen once. The finished flags are
                    // latched from isFinished at the end of every pass, so a stage's final value
                    // is shown on the pass after it completes.
                    boolean downloadStarted = false;
                    boolean downloadFinished = false;
                    boolean uploadStarted = false;
                    boolean uploadFinished = false;
                    boolean pingStarted = false;
                    boolean pingFinished = false;
                    // ping, then download, then upload; a closed screen ends the test
                    while (!SpeedActivity.this.isDestroyed()) {
                        // Download starts only once ping has finished, and upload only once
                        // download has finished, so the stages never overlap.
                        if (!pingStarted) {
                            pingTester.start();
                            pingStarted = true;
                        }
                        if (pingFinished && !downloadStarted) {
                            downloadTester.start();
                            downloadStarted = true;
                        }
                        if (downloadFinished && !uploadStarted) {
                            uploadTester.start();
                            uploadStarted = true;
                        }
                        if (pingFinished) {
                            // A final result of exactly 0.0 is treated as a failed stage: it is
                            // logged, and the label keeps its last value.
                            if (pingTester.getFinalResult() == 0.0) {
                                System.out.println("Ping error...");
                            } else {
                                SpeedActivity.this.runOnUiThread(() -> SpeedActivity.this.binding.pingText.setText(
                                        SpeedActivity.this.decimalFormat.format(pingTester.getFinalResult()) + " ms"));
                            }
                        } else {
                            // While ping runs, each pass records the instant reading and shows it.
                            pingSamples.add(pingTester.getInstantResult());
                            SpeedActivity.this.runOnUiThread(() -> SpeedActivity.this.binding.pingText.setText(
                                    SpeedActivity.this.decimalFormat.format(pingTester.getInstantResult()) + " ms"));
                        }
                        if (pingFinished) {
                            if (downloadFinished) {
                                if (downloadTester.getFinalResult() == 0.0) {
                                    System.out.println("Download error...");
                                } else {
                                    // On completion the final download speed is shown, and the
                                    // gauge resets to read 0 Mbps under the upload title ahead of
                                    // the next stage.
                                    SpeedActivity.this.runOnUiThread(() -> {
                                        SpeedActivity.this.binding.downloadText.setText(SpeedActivity.this.decimalFormat.format(downloadTester.getFinalResult()) + " Mbps");
                                        SpeedActivity.this.binding.speedText.setText("0 Mbps");
                                        SpeedActivity.this.binding.titleText.setText(SpeedActivity.this.getString(R.string.txt_upload));
                                    });
                                }
                            } else {
                                double instantSpeed = downloadTester.getInstantResult();
                                downloadSamples.add(instantSpeed);
                                // The needle rotates from the previous angle to the new one over
                                // 100 ms, around the view's centre (RELATIVE_TO_SELF at 0.5, 0.5).
                                // Both angles are read before posting and currentAngle is
                                // updated right after, so the next pass starts from this target.
                                SpeedActivity.targetAngle = SpeedActivity.this.angleForSpeed(instantSpeed);
                                int fromAngle = SpeedActivity.currentAngle, toAngle = SpeedActivity.targetAngle;
                                SpeedActivity.this.runOnUiThread(() -> {
                                    this.animation = new RotateAnimation(fromAngle, toAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                    this.animation.setInterpolator(new LinearInterpolator());
                                    this.animation.setDuration(100L);
                                    SpeedActivity.this.binding.speedImage.startAnimation(this.animation);
                                    SpeedActivity.this.binding.titleText.setText(SpeedActivity.this.getString(R.string.txt_download));
                                    SpeedActivity.this.binding.speedText.setText(SpeedActivity.this.decimalFormat.format(downloadTester.getInstantResult()) + " Mbps");
                                });
                                SpeedActivity.currentAngle = SpeedActivity.targetAngle;
                            }
                        }
                        // Upload mirrors the download branch, using the same angle mapping and
                        // needle animation but switching the title back to download when it
                        // finishes.
                        if (downloadFinished) {
                            if (uploadFinished) {
                                if (uploadTester.getFinalResult() == 0.0) {
                                    System.out.println("Upload error...");
                                } else {
                                    SpeedActivity.this.runOnUiThread(() -> {
                                        SpeedActivity.this.binding.uploadText.setText(SpeedActivity.this.decimalFormat.format(uploadTester.getFinalResult()) + " Mbps");
                                        SpeedActivity.this.binding.speedText.setText("0 Mbps");
                                        SpeedActivity.this.binding.titleText.setText(SpeedActivity.this.getString(R.string.txt_download));
                                    });
                                }
                            } else {
                                double instantSpeed = uploadTester.getInstantResult();
                                uploadSamples.add(instantSpeed);
                                SpeedActivity.targetAngle = SpeedActivity.this.angleForSpeed(instantSpeed);
                                int fromAngle = SpeedActivity.currentAngle, toAngle = SpeedActivity.targetAngle;
                                SpeedActivity.this.runOnUiThread(() -> {
                                    this.animation = new RotateAnimation(fromAngle, toAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                    this.animation.setInterpolator(new LinearInterpolator());
                                    this.animation.setDuration(100L);
                                    SpeedActivity.this.binding.speedImage.startAnimation(this.animation);
                                    SpeedActivity.this.binding.titleText.setText(SpeedActivity.this.getString(R.string.txt_upload));
                                    SpeedActivity.this.binding.speedText.setText(SpeedActivity.this.decimalFormat.format(uploadTester.getInstantResult()) + " Mbps");
                                });
                                SpeedActivity.currentAngle = SpeedActivity.targetAngle;
                            }
                        }
                        // Checked before the flags are refreshed, so the return happens on the
                        // pass after upload finishes, once its final value has been posted.
                        if (pingFinished && downloadFinished && uploadFinished) {
                            SpeedActivity.this.runOnUiThread(() -> {
                                SpeedActivity.this.binding.speedLayout.setEnabled(true);
                                SpeedActivity.this.binding.speedTestText.setText(SpeedActivity.this.getString(R.string.txt_restart_test));
                            });
                            return;
                        }
                        if (pingTester.isFinished()) {
                            pingFinished = true;
                        }
                        if (downloadTester.isFinished()) {
                            downloadFinished = true;
                        }
                        if (uploadTester.isFinished()) {
                            uploadFinished = true;
                        }
                        // Polling runs every 300 ms while ping runs and every 100 ms during the
                        // transfers, which sets how often the gauge updates.
                        if (!pingFinished) {
                            try {
                                Thread.sleep(300L);
                            } catch (InterruptedException e) {
                            }
                            continue;
                        }
                        try {
                            Thread.sleep(100L);
                        } catch (InterruptedException e) {
                        }
                    }
                }
            }).start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replaces the runner started in onCreate with a new one, and does so again on every
        // return to the screen, so a tap waits on the latest server lookup.
        this.speedTester = new SpeedTestRunner();
        this.speedTester.start();
    }
}
