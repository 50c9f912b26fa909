/*
 * Handles the settings panel options: onOptionClicked maps the tapped row to rating, sharing, the
 * privacy policy or contacting by mail. Rating finishes on its own path; the other options build
 * an intent in the switch and share one startActivity call at the end.
 */
package app.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding2.ButtonPanelBinding;
import androidx.fragment.app.Fragment;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.PrivacyPolicyActivity;

public class SettingsFragment extends Fragment {


    ButtonPanelBinding binding;

        @Override
        public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
            binding=androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_settings,viewGroup,false);
            binding.setPresenter(this);
            return binding.getRoot();
        }

    public void onOptionClicked(View view){
            Intent intent=null;
            switch (view.getId()){
                case R.id.lvRate:
                    // The app-store scheme is tried first; if ActivityNotFoundException comes out
                    // of that startActivity call, the same store page is opened through its web
                    // address instead.
                    try {
                        String s = String.format("market://details?id=%s", "com.security.phonesecuritymaster");
                        Intent intent1= new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                        startActivity(intent1);
                    }catch (ActivityNotFoundException e){
                        String s="https://play.google.com/store/apps/details?id=com.security.phonesecuritymaster";
                        Intent intent2= new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                        startActivity(intent2);
                    }
                    return;

                case R.id.lvShare:
                    intent= new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // The shared text is the localized txt_share_text, a tab, then the store web
                    // address for this package.
                    intent.putExtra(Intent.EXTRA_TEXT, String.format("%s\thttps://play.google.com/store/apps/details?id=%s",getResources().getString(R.string.txt_share_text),"com.security.phonesecuritymaster"));
                    break;
                case R.id.lvPrivacyPolicy:
                    intent = new Intent(getActivity(),PrivacyPolicyActivity.class);
                    break;
                case R.id.lvContactUs:
                    final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                    emailIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + "\n\n");
                    emailIntent.setType("text/html");
                    // The mail intent is limited to a single mail package, then wrapped in a
                    // chooser titled Send mail; the body is the app name followed by two line
                    // breaks.
                    emailIntent.setPackage("com.google.android.gm");
                    intent= Intent.createChooser(emailIntent, "Send mail");
                    break;
                default:
                    // Unknown ids return early, so startActivity is never given the null intent.
                    return;
            }
        startActivity(intent);
        }
}
