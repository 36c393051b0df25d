/*
 * Shows a list of notifications fetched through NotificationViewModel, or an empty-state image and
 * message when the list comes back empty. onCreateView works in a fixed order: it gets the view
 * model and passes it the activity, registers the observer, shows the progress bar, starts the
 * request, and only then runs init, which fills in the view fields and context that the observer
 * reads. The observer is tied to the view lifecycle, so a response is delivered only once that
 * view is started, after init has run. The toolbar title and its font are set on the hosting
 * activity, with the font chosen by the stored language.
 */
package com.example.sayartiapp.ui.fragment.notification;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.sayartiapp.R;
import com.example.sayartiapp.databinding.FragmentNotificationBinding;
import com.example.sayartiapp.model.About_response;
import com.example.sayartiapp.model.NotificationResponse;
import com.example.sayartiapp.ui.fragment.notification.adapter.Notifications_adapter;
import com.example.sayartiapp.utils.ConnectionDetection;
import com.example.sayartiapp.utils.SharedPrefManager;

import java.util.ArrayList;

public class Notification extends Fragment {
    /**
     * Root of the binding, kept so that init can look up views by id from it.
     */
    View view;
    TextView title,message;
    Context context;
    Typeface typeface;
    AppCompatActivity activity;
    Toolbar toolbar;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    ConnectionDetection connectionDetection;
    ArrayList<About_response.Sofra> notifications;
    String lang;
    ImageView cart,image;
    TextView num;
    NotificationViewModel viewModel;
    FragmentNotificationBinding binding;

    public Notification() {
        // Required empty public constructor
    }

    public static Notification newInstance(String param1, String param2) {
        Notification fragment = new Notification();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentNotificationBinding.inflate(inflater, container, false);
        view = binding.getRoot();

        // ViewModelProviders.of(this) scopes the view model to this fragment, so it and its
        // LiveData survive a configuration change; setData must come before getNotefication
        // because it creates the repository.
        viewModel = ViewModelProviders.of(this).get(NotificationViewModel.class);
        viewModel.setData(requireActivity());
        getCarData();
        // Shown after getCarData, which hides it as it returns, so it stays up until the response.
        binding.progressBar.setVisibility(View.VISIBLE);
        viewModel.getNotefication();
        init();
        return view;
    }

    private void getCarData() {
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view registers a fresh one and receives the latest stored response.
        viewModel.notificationLiveDataSource.observe(getViewLifecycleOwner(), new Observer<NotificationResponse>() {
            @Override
            public void onChanged(NotificationResponse notificationResponse) {
                binding.progressBar.setVisibility(View.GONE);
                // A null response (error status, failure or no body) leaves the views as they are
                // and shows error_get_data.
                if (notificationResponse != null) {
                    // A non-empty payload builds a new adapter and a vertical linear layout
                    // manager on each call; for example, a payload of three entries shows three
                    // rows and hides the empty-state image and message.
                    if (notificationResponse.getPayload().size() !=0){
                        Notifications_adapter notifications_adapter = new Notifications_adapter(getContext(),notificationResponse.getPayload());
                        LinearLayoutManager horizontalLayout = new LinearLayoutManager(getContext());
                        recyclerView.setLayoutManager(horizontalLayout);
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        recyclerView.setAdapter(notifications_adapter);
                        recyclerView.setVisibility(View.VISIBLE);
                        image.setVisibility(View.GONE);
                        message.setVisibility(View.GONE);
                    }else {
                        binding.image.setVisibility(View.VISIBLE);
                        binding.message.setVisibility(View.VISIBLE);
                        binding.recyclerNotification.setVisibility(View.GONE);
                    }


                } else {
                    // context is the field set in init, which has already run by the time the
                    // observer is called.
                    Toast.makeText(context, R.string.error_get_data, Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.progressBar.setVisibility(View.GONE);
    }

    private void init() {
        // The toolbar belongs to the activity layout, not to this fragment's view, so it is found
        // through the activity and installed as the activity's support action bar.
        activity = (AppCompatActivity) getActivity();
        toolbar = getActivity().findViewById(R.id.toolbar);
        lang = SharedPrefManager.getInstance(activity).getLang();
        // Only "en" and "ar" pick a font; any other language leaves typeface null, which
        // setTypeface treats as the default font.
        if (lang.equals("en")) {
            typeface = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/Roboto-Regular.ttf");
        }if (lang.equals("ar")) {
            typeface = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/THARWATEMARARUQAALIGHT.ttf");
        }

        activity.setSupportActionBar(toolbar);
        context = getContext();

        // The title view is found from the toolbar's root view, so it can sit anywhere in the
        // activity's window.
        title = toolbar.getRootView().findViewById(R.id.toolbar_title);
        title.setTypeface(typeface);
        title.setText(activity.getResources().getString(R.string.notifications));
        connectionDetection = new ConnectionDetection(getContext());
        message = view.findViewById(R.id.message);
        image= view.findViewById(R.id.image);
        recyclerView = view.findViewById(R.id.recycler_notification);
        progressBar= view.findViewById(R.id.progressBar);
        // Tints the spinner with colorAccent using SRC_IN, which keeps the drawable's shape and
        // replaces its colour.
        progressBar.getIndeterminateDrawable().setColorFilter(context.getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        notifications = new ArrayList<>();
    }
}
