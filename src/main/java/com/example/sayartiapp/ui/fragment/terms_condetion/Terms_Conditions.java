/*
 * Shows the terms text on a screen whose toolbar title and body use the stored language's font.
 * onCreateView gets the view model, attaches the observer, sets up the fonts and toolbar, then
 * passes the language to the view model and starts the load. The observer writes the payload body
 * into binding.txt, or shows an error toast on null. The order matters: the observer needs the
 * view model, and setData needs lang, which init reads.
 */
package com.example.sayartiapp.ui.fragment.terms_condetion;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.sayartiapp.R;
import com.example.sayartiapp.databinding.FragmentTermsConditionsBinding;
import com.example.sayartiapp.model.Terms_Respose;
import com.example.sayartiapp.utils.ConnectionDetection;
import com.example.sayartiapp.utils.SharedPrefManager;

public class Terms_Conditions extends Fragment {
    FragmentTermsConditionsBinding binding;

    Context context;
    AppCompatActivity activity;
    ConnectionDetection connectionDetection;
    Typeface typeface;
    Toolbar toolbar;
    String lang;
    TextView title;
    ImageView menu;
    FragmentManager fragmentManager;
    TermsViewModel viewModel;
    Terms_Respose.Terms_Model terms;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentTermsConditionsBinding.inflate(inflater, container, false);
        viewModel = ViewModelProviders.of(this).get(TermsViewModel.class);
        // The observer is attached before the load starts and is tied to the view's lifecycle, so
        // it stops with the view.
        getCarData();

        init();
        // init must have run first, because it is what sets lang.
        viewModel.setData(requireActivity(), lang);
        viewModel.terms();
        return binding.getRoot();
    }

    private void getCarData() {
        viewModel.termsLiveDataSource.observe(getViewLifecycleOwner(), new Observer<Terms_Respose>() {
            @Override
            public void onChanged(Terms_Respose respose) {
                // A null response leaves the text unchanged and shows error_get_data. A non-null
                // response is expected to carry a payload.
                if (respose != null) {
                    terms = respose.getPayload();
                    binding.txt.setText(terms.getBody());
                } else {
                    // context is set in init, which runs before any response can arrive.
                    Toast.makeText(context, R.string.error_get_data, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void init() {
        context = getContext();
        activity = (AppCompatActivity) getActivity();
        // The toolbar belongs to the hosting activity. The cast requires an AppCompatActivity
        // host, and that toolbar becomes its action bar.
        toolbar = activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        menu = toolbar.findViewById(R.id.menu);

        lang = SharedPrefManager.getInstance(activity).getLang();
        // A language other than "en" or "ar" leaves typeface null, so the body and title keep the
        // default font.
        if (lang.equals("en")) {
            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/Roboto-Regular.ttf");
        }
        if (lang.equals("ar")) {
            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/THARWATEMARARUQAALIGHT.ttf");
        }

        binding.txt.setTypeface(typeface);


        // The title is looked up from the toolbar's root view, so it is found even if it sits
        // outside the toolbar itself.
        title = toolbar.getRootView().findViewById(R.id.toolbar_title);
        title.setTypeface(typeface);
        title.setText(activity.getResources().getString(R.string.terms));
        title.setVisibility(View.VISIBLE);

        fragmentManager = activity.getSupportFragmentManager();
        connectionDetection = new ConnectionDetection(context);

    }

}
