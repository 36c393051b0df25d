/*
 * Shows the privacy policy text, using the same flow as the about page but observing
 * AboutViewModel's privacy LiveData and calling privecy(). onCreateView creates the view model,
 * registers the observer, and runs init to set up the toolbar title and font and read the
 * language. Only then does it pass the activity and language to setData and start the request,
 * since setData needs the lang that init fills. A successful body's payload text goes into the
 * layout's title view; a null result shows an error toast.
 */
package com.example.sayartiapp.ui.fragment.about_us;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.sayartiapp.R;
import com.example.sayartiapp.databinding.FragmentTechnicalSupportBinding;
import com.example.sayartiapp.model.Privecy_Respose;
import com.example.sayartiapp.utils.ConnectionDetection;
import com.example.sayartiapp.utils.SharedPrefManager;

public class PrivacyPolicy extends Fragment {

    FragmentTechnicalSupportBinding binding;
    Context context;
    ConnectionDetection connectionDetection;
    AppCompatActivity activity;
    TextView title;
    Typeface typeface;
    String lang;
    Privecy_Respose.Model privacy;
    Toolbar toolbar;
    ImageView menu;
    AboutViewModel aboutViewModel;
    FragmentManager fragmentManager;

    public PrivacyPolicy() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentTechnicalSupportBinding.inflate(inflater,container,false);
        // Scoped to this fragment, so its privacy LiveData is not shared with the about screen's
        // view model.
        aboutViewModel = ViewModelProviders.of(this).get(AboutViewModel.class);
        // The observer is registered first so it receives the value privecy() later posts,
        // including the null set straight away when no call is made.
        getCarData();
        // init fills lang and context, which setData and the observer's toast both read, so it
        // runs before the request starts.
        init();
        aboutViewModel.setData(requireActivity(),lang);
        aboutViewModel.privecy();
        return binding.getRoot();
    }

    private void getCarData() {
        aboutViewModel.privecyLiveDataSource.observe(getViewLifecycleOwner(), new Observer<Privecy_Respose>() {
            @Override
            public void onChanged(Privecy_Respose privacyResponse) {
                // The body is null for unsuccessful or failed requests, and the text then stays
                // unchanged while error_get_data is shown. The payload itself is assumed to be
                // non-null.
                if (privacyResponse!= null){
                    privacy = privacyResponse.getPayload();
                    // The policy text goes into binding.title, the body text view of the technical
                    // support layout, not into the toolbar title.
                    binding.title.setText(privacy.getBody());
                } else {
                    Toast.makeText(context, R.string.error_get_data, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private void init() {
        context = getContext();
        activity = (AppCompatActivity) getActivity();
        toolbar = activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        menu = toolbar.findViewById(R.id.menu);
        lang = SharedPrefManager.getInstance(activity).getLang();
        // Only "en" and "ar" choose a font; any other value leaves typeface null, so both text
        // views fall back to the default font.
        if (lang.equals("en")){
            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/Roboto-Regular.ttf");
        }if (lang.equals("ar")){
            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/THARWATEMARARUQAALIGHT.ttf");
        }
        binding.title.setTypeface(typeface);
        // The toolbar's title view is found through its root view, then set to the privacy policy
        // string and made visible, because the host activity's toolbar is shared with other pages.
        title = toolbar.getRootView().findViewById(R.id.toolbar_title);
        title.setTypeface(typeface);
        title.setText(activity.getResources().getString(R.string.privacy_policy));
        title.setVisibility(View.VISIBLE);
        fragmentManager = activity.getSupportFragmentManager();
        connectionDetection = new ConnectionDetection(context);

    }



}
