/*
 * Shows the app's about page. It gets an AboutViewModel, observes its about LiveData, then sets
 * the toolbar title and the font in init, and finally passes the activity and language to the view
 * model before starting the request. When a non-null response arrives, its body text fills the
 * text view and the background and logo images are loaded with Glide. A null result leaves the
 * page as it is. The order in onCreateView matters because init fills lang and context, which
 * setData and the observer later read.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.sayartiapp.R;
import com.example.sayartiapp.databinding.FragmentAboutAppBinding;
import com.example.sayartiapp.model.About;
import com.example.sayartiapp.model.AboutResponse;
import com.example.sayartiapp.utils.ConnectionDetection;
import com.example.sayartiapp.utils.SharedPrefManager;

public class AboutUs extends Fragment {

    FragmentAboutAppBinding binding;
    Context context;
    ConnectionDetection connectionDetection;
    AppCompatActivity activity;
    TextView title;
    Typeface typeface;
    String lang;
    About about;
    Toolbar toolbar;
    ImageView cart,menu;
    AboutViewModel aboutViewModel;
    FragmentManager fragmentManager;
    public static String FACEBOOK_URL= null;
    String contact;

    public AboutUs() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentAboutAppBinding.inflate(inflater,container,false);
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it has its own
        // LiveData, separate from the privacy screen's.
        aboutViewModel = ViewModelProviders.of(this).get(AboutViewModel.class);
        // The observer is registered before about() starts the request; because it is tied to the
        // view lifecycle, results are only delivered once the view is started.
        getCarData();
        // init must come before setData, since it is what reads lang from preferences; calling
        // setData first would pass null.
        init();
        aboutViewModel.setData(requireActivity(),lang);
        aboutViewModel.about();
        return binding.getRoot();
    }

    private void getCarData() {
        aboutViewModel.aboutLiveDataSource.observe(getViewLifecycleOwner(), new Observer<AboutResponse>() {
            @Override
            public void onChanged(AboutResponse aboutResponse) {
                // A null body, from an unsuccessful response, a failure or no call at all, is
                // ignored here, so no error is shown.
                if (aboutResponse!= null){
                    about = aboutResponse.getPayload();
                    binding.data.setText(about.getBody());
                    // Background and logo paths are relative and get the API host prefixed; either
                    // one falling back to the logo drawable on a load error.
                    Glide.with(context)
                            .load("https://api.example" + about.getBackground())
                            .apply(new RequestOptions().centerInside().error(context.getResources().getDrawable(R.drawable.logo)))
                            .into(binding.backgroundImg);
                    Glide.with(context)
                            .load("https://api.example" + about.getLogo())
                            .apply(new RequestOptions().centerInside().error(context.getResources().getDrawable(R.drawable.logo)))
                            .into(binding.image);

                }
            }
        });
    }


    private void init() {
        context = getContext();
        activity = (AppCompatActivity) getActivity();
        // The toolbar and its title live in the host activity's layout, so the fragment relies on
        // being hosted by an AppCompatActivity that has R.id.toolbar.
        toolbar = activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        menu = toolbar.findViewById(R.id.menu);
        lang = SharedPrefManager.getInstance(activity).getLang();
        // Only "en" and "ar" pick a font; other values leave typeface null, which setTypeface
        // treats as the default font.
        if (lang.equals("en")){
            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/Roboto-Regular.ttf");
        }if (lang.equals("ar")){
            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/THARWATEMARARUQAALIGHT.ttf");
        }
        binding.data.setTypeface(typeface);
        // Looked up from the toolbar's root view, so the title view may sit anywhere in the
        // activity window; it is made visible with this page's title.
        title = toolbar.getRootView().findViewById(R.id.toolbar_title);
        title.setTypeface(typeface);
        title.setText(activity.getResources().getString(R.string.about_us));
        title.setVisibility(View.VISIBLE);
        fragmentManager = activity.getSupportFragmentManager();
        connectionDetection = new ConnectionDetection(context);

    }



}
