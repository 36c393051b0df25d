/*
 * Shows a form for ordering a car, with name, mail, phone, title and message fields laid out and
 * styled for the stored language. Tapping send reads all five fields and checks in a fixed order
 * that each is non-empty. It then builds a JSON object, hands it to OrderViewModel, and observes
 * the LiveData that addOrder has just created for that order. A non-null answer opens a
 * full-screen success popup whose button closes it and goes back; a null answer hides the progress
 * bar and shows an error toast.
 */
package com.example.sayartiapp.ui.fragment.order;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.sayartiapp.R;
import com.example.sayartiapp.databinding.FragmentOrderYourCarBinding;
import com.example.sayartiapp.model.OrderResponse;
import com.example.sayartiapp.utils.ConnectionDetection;
import com.example.sayartiapp.utils.SharedPrefManager;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class OrderYourCar extends Fragment  {
    TextView title;
    Typeface typeface;
    AppCompatActivity activity;
    Toolbar toolbar;
    Context context;
    ImageView menu;
    ConnectionDetection connectionDetection;
     /**
      * Filled from the form on each send tap and read by isValidate, so validation always sees the
      * values from the latest tap.
      */
     String phone,name,mail,massege_title,massege;
    ArrayList<String> paied ;
    ArrayList<String> premium ;
     /**
      * Static, so it is shared by every instance and reset to an empty list each time init runs.
      */
     static ArrayList<String> suggest ;

     OrderViewModel orderViewModel;


    FragmentOrderYourCarBinding binding;
    String lang;

    public OrderYourCar() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentOrderYourCarBinding.inflate(inflater, container, false);

        // setData must run before addOrder because it creates the repository; init and the click
        // listener then rely on the binding inflated just above.
        orderViewModel = ViewModelProviders.of(OrderYourCar.this).get(OrderViewModel.class);
        orderViewModel.setData(requireActivity());
        init();
        click_listner();
        return binding.getRoot();
    }


    private void init() {
        activity = (AppCompatActivity) getActivity();
        toolbar = activity.findViewById(R.id.toolbar);
        context = getContext();
        activity.setSupportActionBar(toolbar);
        lang = SharedPrefManager.getInstance(activity).getLang();

        // Only "en" and "ar" load a font; any other language leaves typeface null, and the views
        // keep the default font.
        if (lang.equals("en")) {
            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/Roboto-Regular.ttf");
        }
        if (lang.equals("ar")) {
            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/THARWATEMARARUQAALIGHT.ttf");
        }


        // The gravity test differs from the font test: any language other than "en", including
        // "ar", right-aligns the five input fields.
        if (lang.equals("en")) {
            binding.phone.setGravity(Gravity.LEFT);
            binding.name.setGravity(Gravity.LEFT);
            binding.mail.setGravity(Gravity.LEFT);
            binding.massege.setGravity(Gravity.LEFT);
            binding.massegeTitle.setGravity(Gravity.LEFT);
        } else {
            binding.phone.setGravity(Gravity.RIGHT);
            binding.name.setGravity(Gravity.RIGHT);
            binding.mail.setGravity(Gravity.RIGHT);
            binding.massege.setGravity(Gravity.RIGHT);
            binding.massegeTitle.setGravity(Gravity.RIGHT);
        }
        // The title view is found through the toolbar's root view, so it is looked up across the
        // activity's whole window.
        title = toolbar.getRootView().findViewById(R.id.toolbar_title);
        title.setTypeface(typeface);
        title.setText(activity.getResources().getString(R.string.order_car));
        menu = toolbar.findViewById(R.id.menu);
        title.setVisibility(View.VISIBLE);
        paied = new ArrayList<>();
        suggest = new ArrayList<>();
        premium = new ArrayList<>();
        connectionDetection = new ConnectionDetection(getContext());

        binding.name.setTypeface(typeface);
        binding.nameTxt.setTypeface(typeface);
        binding.mail.setTypeface(typeface);
        binding.mailTxt.setTypeface(typeface);
        binding.phone.setTypeface(typeface);
        binding.phoneTxt.setTypeface(typeface);
        binding.massegeTitle.setTypeface(typeface);
        binding.massegeTitleTxt.setTypeface(typeface);
        binding.massege.setTypeface(typeface);
        binding.massegeTxt.setTypeface(typeface);
        binding.send.setTypeface(typeface);
    }

    private void click_listner() {
        binding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read from the fields only at tap time, so edits made after a tap go
                // out only with the next tap.
                name=binding.name.getText().toString();
                phone=binding.phone.getText().toString();
                mail=binding.mail.getText().toString();
                massege_title=binding.massegeTitle.getText().toString();
                massege=binding.massege.getText().toString();
                if (isValidate()) {
                    // The keys sent are name, phone, email, title and body; mail goes under email,
                    // and the message text goes under body.
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("name", name);
                    jsonObject.addProperty("phone", phone);
                    jsonObject.addProperty("email", mail);
                    jsonObject.addProperty("title", massege_title);
                    jsonObject.addProperty("body",massege);
                    // The progress bar stays visible until the observer receives a value, whether
                    // that value is non-null or null.
                    binding.progressBar.setVisibility(View.VISIBLE);
                    orderViewModel.addOrder(jsonObject);
                    // The observer is attached after the request is queued. The response callback
                    // runs later on the main thread, so it still reaches this observer. Each tap
                    // observes the new LiveData of its own order, so earlier results are not
                    // shown again.
                    getCarData();

                }}});
    }

    private void getCarData() {
        // Reads orderLiveDataSource at call time, so this call must come after addOrder to pick up
        // the new LiveData. If addOrder published null at once, this observer still receives that
        // null when it attaches, because LiveData hands its latest value to a new observer once
        // the view is started.
        orderViewModel.orderLiveDataSource.observe(getViewLifecycleOwner(), new Observer<OrderResponse>() {
            @Override
            public void onChanged(OrderResponse orderResponse) {
                // A null response (error status, failure or offline) shows an error instead of the
                // popup.
                if (orderResponse != null) {

                    // Any non-null body counts as success; its contents are not read.
                    binding.progressBar.setVisibility(View.GONE);

                    LayoutInflater inflater = (LayoutInflater) requireActivity()
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    final View popupView = inflater.inflate(R.layout.message_popup, null);
                    // Sized to match the parent and made focusable, so the popup covers the screen
                    // and takes input while it is open.
                    final PopupWindow popupWindow = new PopupWindow(
                            popupView,
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            true);


                    popupWindow.setFocusable(true);
                    RelativeLayout out = popupView.findViewById(R.id.out);
                    Button btnDismiss = popupView.findViewById(R.id.ok);

                    TextView text = popupView.findViewById(R.id.text);
                    text.setText(context.getResources().getString(R.string.add_sucsses));
                    btnDismiss.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The popup is dismissed before the back press, so it is not left
                            // showing over whatever the back press brings up.
                            popupWindow.dismiss();
                            out.setVisibility(View.GONE);

                            requireActivity().onBackPressed();
                        }
                    });

                    // Showing the popup is posted to the activity's container view, so it runs on
                    // a later main-thread pass after onChanged returns, anchored at the centre of
                    // the decor view.
                    requireActivity().findViewById(R.id.container).post(new Runnable() {
                        @Override
                        public void run() {

                            popupWindow.setAnimationStyle(R.style.popup_window_animation_phone);
                            popupWindow.showAtLocation(requireActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        }
                    });

                } else {
                    binding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(context, R.string.error_get_data, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Checks run in the order name, mail, phone, title, message and stop at the first empty field.
     * For example, with name filled but mail empty, the error goes on mail and phone is not
     * checked. Each field that passes loses focus. Only an empty string fails, so a field of
     * spaces passes.
     */
    private boolean isValidate() {
        if(name==null || name.equals("")){
            binding.name.setError("Name is Requierd");
            return false;
        }
        binding.name.clearFocus();

        if(mail==null || mail.equals("")){
            binding.mail.setError("mail is Requierd");
            return false;
        }
        binding.mail.clearFocus();

        if(phone==null || phone.equals("")){
            binding.phone.setError("phone is Requierd");
            return false;
        }
        binding.phone.clearFocus();

        if(massege_title==null || massege_title.equals("")){
            binding.massegeTitle.setError("Massege title is Requierd");
            return false;
        }
        binding.massegeTitle.clearFocus();


        if(massege==null || massege.equals("")){
            binding.massege.setError("Massege is Requierd");
            return false;
        }
        binding.massege.clearFocus();


        return true;
    }


}
