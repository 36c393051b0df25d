/*
 * Lets the user enter a car price and a down payment, pick a financing bank and a term from popup
 * lists, and ask for a premium calculation, which is shown in a popup along with any error.
 * onCreateView starts the bank, year and required-paper requests on CalculateViewModel. It
 * registers observers that turn each reply into the lists bank_name, bbankList and yearList and
 * the text paper, then wires the click handlers. Price_Adapter is handed this fragment, and
 * get_Financing_Bank and get_premium_time store a picked entry in the form, with the bank's index
 * kept for the id lookup. Pressing calculate checks the fields, starts a request that publishes to
 * a fresh LiveData, and only then observes it.
 */
package com.example.sayartiapp.ui.fragment.calculate;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.sayartiapp.R;
import com.example.sayartiapp.databinding.FragmentCalculateBinding;
import com.example.sayartiapp.model.BankRespose;
import com.example.sayartiapp.model.CalculateResponse;
import com.example.sayartiapp.model.RequestedPaper;
import com.example.sayartiapp.model.YearsResponse;
import com.example.sayartiapp.ui.fragment.calculate.adapter.Price_Adapter;
import com.example.sayartiapp.utils.ConnectionDetection;
import com.example.sayartiapp.utils.SharedPrefManager;

import java.util.ArrayList;

/**
 * State lives in fields shared between the observers, the click handlers and the two public pick
 * methods. The lists are created in init and refilled by the observers, so every handler reads
 * whatever the latest reply put there.
 */
public class Calculate extends Fragment {
    ArrayList<String> bank_name;
    /**
     * Index of the chosen bank in bank_name, and so in bbankList. get_Financing_Bank sets it,
     * opening the bank popup resets it to 0, and the calculate handler reads it to find the id.
     */
    int position = 0;
    /**
     * Static, shared by every instance. get_premium_time and get_Financing_Bank clear it.
     */
    static ArrayList<String> suggest;
    /**
     * price_txt, downpayment and premium_time are re-read from the form on each calculate press.
     * financing_Bank holds a bank id as text. lang is the stored language code, and it picks the
     * font, the text gravity and which title or paper text is used.
     */
    String price_txt, financing_Bank, downpayment, premium_time, lang;
    CalculateViewModel calculateViewModel;
    /**
     * Each onCreateView replaces it, so it points at this fragment's most recently inflated view.
     */
    FragmentCalculateBinding binding;
    /**
     * The selection popup opened last. Both cancel listeners dismiss whatever popup this field
     * holds when they are clicked, not a copy taken when they were built.
     */
    public PopupWindow popupWindow;
    Toolbar toolbar;
    TextView title;
    ImageView menu;
    AppCompatActivity activity;
    Context context;
    Typeface typeface;
    /**
     * Years from the year reply, as text and in payload order, listed by the premium popup.
     */
    ArrayList<String> yearList;
    /**
     * Bank payload entries in the same order as bank_name; the id sent with a calculation is taken
     * from here.
     */
    ArrayList<BankRespose.Payload> bbankList;
    ConnectionDetection connectionDetection;
    /**
     * Text for the information dialog. It stays empty until the paper reply arrives, then holds
     * the language-specific required papers or the reply's message.
     */
    String paper = "";
    public Calculate() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Order matters. setData must come before the three requests because it creates the repository
     * they use, and the binding must exist before init and the listeners touch its views. The
     * ViewModel is scoped to this fragment, so a recreated view reuses it and sends the requests
     * again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentCalculateBinding.inflate(inflater, container, false);
        calculateViewModel = ViewModelProviders.of(this).get(CalculateViewModel.class);
        calculateViewModel.setData(requireActivity());
        calculateViewModel.getBank();
        calculateViewModel.getYear();
        calculateViewModel.getPaper();
        // This registers the observers before init has created the lists or read lang. It works
        // because LiveData dispatches only to observers whose owner is at least started, which the
        // view lifecycle reaches after onCreateView returns, and the requests also answer
        // asynchronously.
        getInstallment();
        init();
        click_listner();
        return binding.getRoot();
    }

    private void init() {
        // The host must be an AppCompatActivity. The toolbar, its title and its menu are looked up
        // in the activity's layout, not in this fragment's binding.
        activity=((AppCompatActivity) getActivity());
        toolbar = activity.findViewById(R.id.toolbar);
        context=getContext();
        activity.setSupportActionBar(toolbar);
        lang = SharedPrefManager.getInstance(activity).getLang();
        // The two checks are separate ifs, so any language code other than en or ar leaves
        // typeface null.
        if (lang.equals("en")){
            typeface= Typeface.createFromAsset(activity.getAssets(),"fonts/Roboto-Regular.ttf");
        }if (lang.equals("ar")){
            typeface= Typeface.createFromAsset(activity.getAssets(),"fonts/THARWATEMARARUQAALIGHT.ttf");

        }
        title=toolbar.getRootView().findViewById(R.id.toolbar_title);
        title.setTypeface(typeface);
        title.setText(activity.getResources().getString(R.string.calculate_premium));
        menu=toolbar.findViewById(R.id.menu);
        title.setVisibility(View.VISIBLE);
        bank_name=new ArrayList<>();
        suggest = new ArrayList<>();
        yearList = new ArrayList<>();
        bbankList = new ArrayList<>();
        connectionDetection=new ConnectionDetection(getContext());
        binding.carPrice.setTypeface(typeface);
        binding.Downpayment.setTypeface(typeface);
        binding.calculate.setTypeface(typeface);
        // Only en gets left gravity. ar and any other code fall through to right alignment.
        if (lang.equals("en")){
            binding.carPrice.setGravity(Gravity.LEFT);
            binding.Downpayment.setGravity(Gravity.LEFT);
            binding.FinancingBank.setGravity(Gravity.LEFT);
            binding.premiumTime.setGravity(Gravity.LEFT);

        }else {
            binding.carPrice.setGravity(Gravity.RIGHT);
            binding.Downpayment.setGravity(Gravity.RIGHT);
            binding.FinancingBank.setGravity(Gravity.RIGHT);
            binding.premiumTime.setGravity(Gravity.RIGHT);
        }
        binding.carPrice.setTypeface(typeface);
        binding.Downpayment.setTypeface(typeface);
        binding.FinancingBank.setTypeface(typeface);
        binding.premiumTime.setTypeface(typeface);
        binding.text1.setTypeface(typeface);
        binding.text2.setTypeface(typeface);
        binding.text9.setTypeface(typeface);
        binding.text10.setTypeface(typeface);
        binding.question.setTypeface(typeface);
    }

    private void click_listner(){
        // Opens a full-screen list of bank titles. When bbankList is empty, the click only shows
        // the progress bar.
        binding.FinancingBankSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.progressBar.setVisibility(View.VISIBLE);
                // Each click adds a new set of observers. A new observer on a started owner is
                // handed the latest value at once, so a held non-null bank or year reply rebuilds
                // the lists and hides the bar again before the size check. If no such reply has
                // arrived, the bar stays visible until one does.
                getInstallment();
                if (bbankList!=null){
                    if (bbankList.size()>0){
                        LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
                        //Inflate the view from a predefined XML layout
                        View layout = inflater.inflate(R.layout.selector_popup,null);
                        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT, true);
                        TextView cancel = layout.findViewById(R.id.cancel);
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                            }
                        });
                        RecyclerView recycler=layout.findViewById(R.id.recycler);
                        // The mode argument is 1 here and 2 in the year popup. The fragment is
                        // passed along with the displayed list.
                        Price_Adapter price_adapter=new Price_Adapter(context,bank_name, Calculate.this,1);
                        recycler.setLayoutManager(new LinearLayoutManager(context));
                        recycler.setAdapter(price_adapter);
                        popupWindow.setAnimationStyle(R.style.popup_window_animation);
                        // Shown centred over this fragment's root view, with the shared popup
                        // animation.
                        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
                        // Pre-fills the first bank so the field is not empty if the popup is
                        // cancelled, and resets position to it, so the bank sent is the one shown.
                        // The id actually sent is recomputed from position when calculate is
                        // pressed.
                        binding.FinancingBank.setText(bank_name.get(0));
                        financing_Bank= String.valueOf(bbankList.get(0).getID());
                        position = 0;

                    }
                }
            }
        });

        // Year popup, built like the bank one but from yearList.
        binding.premiumSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.progressBar.setVisibility(View.VISIBLE);
                getInstallment();
                if (yearList.size()>0){
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
                    //Inflate the view from a predefined XML layout
                    View layout = inflater.inflate(R.layout.selector_popup,null);
                    popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT, true);
                    TextView cancel = layout.findViewById(R.id.cancel);
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                        }
                    });
                    RecyclerView recycler=layout.findViewById(R.id.recycler);
                    Price_Adapter price_adapter=new Price_Adapter(context,yearList, Calculate.this,2);
                    recycler.setLayoutManager(new LinearLayoutManager(context));
                    recycler.setAdapter(price_adapter);
                    popupWindow.setAnimationStyle(R.style.popup_window_animation);
                    popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
                    // Pre-fills the first year, as the bank popup does. The premium_time set here
                    // is replaced by the field's text when calculate is pressed.
                    binding.premiumTime.setText(yearList.get(0));
                    premium_time=yearList.get(0);
                }
            }
        });

        binding.calculate.setTypeface(typeface);
        // Reads the form, validates it, and sends a request only when the price is at least the
        // down payment.
        binding.calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)  {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                price_txt=binding.carPrice.getText().toString();
                downpayment= binding.Downpayment.getText().toString();
                // position indexes bank_name as shown in the popup. It matches bbankList, since
                // untitled banks are left out of both.
                if (bbankList.size()>0){
                    financing_Bank= String.valueOf(bbankList.get(position).getID());
                }
                // The term is taken from the visible field, so whatever it shows at press time is
                // what gets sent.
                premium_time= binding.premiumTime.getText().toString();
                if (isValidate()){
                    // Compares the two values as whole numbers. Price 10000 with down payment 2000
                    // goes on; price 1500 with down payment 2000 shows the error toast; equal
                    // values pass.
                    if (Integer.parseInt(price_txt)>=Integer.parseInt(downpayment)){
                        binding.progressBar.setVisibility(View.VISIBLE);
                        // The request must start before calculate() subscribes, because it
                        // replaces calculateLiveDataSource; subscribing first would attach to the
                        // previous request's LiveData. When offline, the null value is already
                        // set, so the new observer gets it at once and shows error_get_data.
                        calculateViewModel.calculate(financing_Bank,downpayment,premium_time,price_txt);
                        calculate();
                    }
                    else {
                              Toast.makeText(context,context.getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();


                    }
                }
            }
        });

        // Shows the text held in paper in a full-screen dialog. The text is empty if the paper
        // reply has not arrived yet.
        binding.question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View mview = inflater.inflate(R.layout.dialoge_information, null);
                PopupWindow popup;
                popup = new PopupWindow(mview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                popup.setFocusable(true);
                Button button;
                RelativeLayout out = mview.findViewById(R.id.out);
                button= mview.findViewById(R.id.exit);
                TextView text1=mview.findViewById(R.id.text1);
                text1.setText(paper);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popup.dismiss();
                        out.setVisibility(View.GONE);
                    }
                });
                // Showing is posted to the activity's container, so it runs on a later pass of the
                // main thread rather than inside the click.
                requireActivity().findViewById(R.id.container).post(new Runnable() {
                    public void run() {
                        popup.setAnimationStyle(R.style.popup_window_animation_phone);
                        popup.showAtLocation(requireActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    }
                });
            }
        });
    }

    /**
     * Shows one message_popup for each delivery of the request just started: the premium on a
     * reply, error_get_data on null. Both branches hide the progress bar, and the popup is closed
     * by its ok button.
     */
    private void calculate() {
        // A null value comes from a response with no body, for example a non-2xx reply, or from a
        // network failure, and shows error_get_data. Each press observes the new LiveData of its
        // own request, so earlier results are not shown again.
        calculateViewModel.calculateLiveDataSource.observe(getViewLifecycleOwner(), new Observer<CalculateResponse>() {
            @Override
            public void onChanged(  final CalculateResponse respose) {

                    if (respose != null){
                        Log.e("TAG", "onChanged: "+respose.getPayload());
                        binding.progressBar.setVisibility(View.GONE);
                        LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View mview = inflater.inflate(R.layout.message_popup, null);
                        PopupWindow    popup = new PopupWindow(mview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                        popup.setFocusable(true);
                      Button  button;
                        RelativeLayout out = mview.findViewById(R.id.out);
                        button= mview.findViewById(R.id.ok);
                        TextView textView = mview.findViewById(R.id.text);
                        // For example, a payload of 250 shows the premium string followed by " :
                        // BHD 250". The payload is used as received, with no rounding or
                        // formatting.
                        textView.setText(activity.getResources().getString(R.string.premium)+" : BHD "+respose.getPayload());
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popup.dismiss();
                            }
                        });
                        // Posted for the same reason as the information dialog: showing happens
                        // after the current delivery returns.
                        requireActivity().findViewById(R.id.container).post(new Runnable() {
                            public void run() {
                                popup.setAnimationStyle(R.style.popup_window_animation_phone);
                                popup.showAtLocation(requireActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                            }
                        });

                    }
                    else {
                        Log.e("TAG", "onChanged: "+respose);
                        binding.progressBar.setVisibility(View.GONE);
                        LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View mview = inflater.inflate(R.layout.message_popup, null);
                        PopupWindow    popup = new PopupWindow(mview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                        popup.setFocusable(true);
                        Button button;
                        RelativeLayout out = mview.findViewById(R.id.out);
                        button= mview.findViewById(R.id.ok);
                        TextView textView = mview.findViewById(R.id.text);
                        textView.setText(R.string.error_get_data);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popup.dismiss();
                            }
                        });
                        requireActivity().findViewById(R.id.container).post(new Runnable() {
                            public void run() {
                                popup.setAnimationStyle(R.style.popup_window_animation_phone);
                                popup.showAtLocation(requireActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                            }
                        });
                    }

                }


        });
    }

    /**
     * Observes the bank, year and paper replies. All three ignore a null reply, so the progress
     * bar keeps its state. A reply with a null payload shows its message in a popup, or for papers
     * becomes the dialog text. Every call adds observers, and each added observer handles later
     * deliveries too.
     */
    private void getInstallment() {

        calculateViewModel.bbankLiveDataSource.observe(getViewLifecycleOwner(), new Observer<BankRespose>() {
            @Override
            public void onChanged(final BankRespose respose) {

                if (respose != null){
                    // bank_name and bbankList are rebuilt on every delivery. Entries are added in
                    // payload order.
                    bank_name.clear();
                    bbankList.clear();
                    // A reply without a payload still clears both lists, so the bank popup will
                    // not open until a later reply fills them.
                    if (respose.getPayload() !=null){
                        binding.progressBar.setVisibility(View.GONE);
                        for (int i=0;i<respose.getPayload().length;i++){
                            // Only the title for the current language is used. A bank without one
                            // is skipped in both bank_name and bbankList, so they stay in step.
                            if (lang.equals("ar")){
                                if (respose.getPayload()[i].getTitleAr() !=null){
                                    bank_name.add(respose.getPayload()[i].getTitleAr());
                                    bbankList.add(respose.getPayload()[i]);
                                }
                            }else {
                                // Every language other than ar takes the English title, the
                                // reverse default of the paper text.
                                if (respose.getPayload()[i].getTitleEn() !=null){
                                    bank_name.add(respose.getPayload()[i].getTitleEn());
                                    bbankList.add(respose.getPayload()[i]);
                                }
                            }
                        }
                    }
                    else {
                        binding.progressBar.setVisibility(View.GONE);
                        LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View mview = inflater.inflate(R.layout.message_popup, null);
                        PopupWindow    popup = new PopupWindow(mview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                        popup.setFocusable(true);
                        Button button;
                        RelativeLayout out = mview.findViewById(R.id.out);
                        button= mview.findViewById(R.id.ok);
                        TextView textView = mview.findViewById(R.id.text);
                        // Shows the message carried by the reply itself.
                        textView.setText(respose.getMsg());
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popup.dismiss();
                            }
                        });
                        requireActivity().findViewById(R.id.container).post(new Runnable() {
                            public void run() {
                                popup.setAnimationStyle(R.style.popup_window_animation_phone);
                                popup.showAtLocation(requireActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                            }
                        });
                    }
                }}});
        // Rebuilds yearList on each non-null delivery. Each year is turned into text with
        // String.valueOf, so every payload entry adds exactly one item.
        calculateViewModel.yearLiveDataSource.observe(getViewLifecycleOwner(), new Observer<YearsResponse>() {
            @Override
            public void onChanged(final YearsResponse respose) {
                if (respose != null){
                    yearList.clear();
                    if (respose.getPayload() !=null){
                        binding.progressBar.setVisibility(View.GONE);
                        for (int i=0;i<respose.getPayload().length;i++){
                            String year=String.valueOf(respose.getPayload()[i].getYear());
                            if (year !=null){
                                yearList.add(year);
                            }
                        }
                        Log.e("TAG", "onChanged: "+yearList );
                    }
                    else {
                        binding.progressBar.setVisibility(View.GONE);
                        LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View mview = inflater.inflate(R.layout.message_popup, null);
                        PopupWindow    popup = new PopupWindow(mview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                        popup.setFocusable(true);
                        Button button;
                        RelativeLayout out = mview.findViewById(R.id.out);
                        button= mview.findViewById(R.id.ok);
                        TextView textView = mview.findViewById(R.id.text);
                        textView.setText(respose.getMsg());
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popup.dismiss();
                            }
                        });
                        requireActivity().findViewById(R.id.container).post(new Runnable() {
                            public void run() {
                                popup.setAnimationStyle(R.style.popup_window_animation_phone);
                                popup.showAtLocation(requireActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                            }
                        });
                    }
                }}});
        // Uses the English papers for en and the Arabic ones for every other code. A null payload
        // puts the reply's message into paper instead.
        calculateViewModel.paperLiveDataSource.observe(getViewLifecycleOwner(), new Observer<RequestedPaper>() {
            @Override
            public void onChanged(final RequestedPaper respose) {
                if (respose != null){
                    if (respose.getPayload() !=null){
                        if (lang.equals("en")){
                            paper=respose.getPayload().getReq_papers_en();
                        }
                        else {
                            paper=respose.getPayload().getReq_papers_ar();
                        }

                    }
                    else {
                        paper=respose.getMsg();

                    }
                    if (respose.getPayload() !=null){
                        Log.e("TAG", "onChanged: "+respose.getPayload().getReq_papers_en());
                    }
                }}});
    }
    /**
     * Checks price, down payment, bank and term in that order. It stops at the first empty field,
     * marks it with an error and returns false; the fields that passed before it lose focus. The
     * price is checked through price_txt, so the caller must read it from the field first, as the
     * calculate handler does.
     */
    private boolean isValidate() {
        if (price_txt==null || price_txt.equals("")) {
            binding.carPrice.setError("Car price is Requierd");
            return false;
        } else {
            binding.carPrice.clearFocus();
        }

        if (binding.Downpayment.getText()==null || binding.Downpayment.getText().toString().equals("")) {
            binding.Downpayment.setError("Down payment is Requierd");
            return false;
        } else {
            binding.Downpayment.clearFocus();
        }
        if (binding.FinancingBank.getText()==null || binding.FinancingBank.getText().toString().equals("")) {
            binding.FinancingBank.setError("Financing bank is Requierd");
            return false;
        } else {
            binding.FinancingBank.clearFocus();
        }
        if (binding.premiumTime.getText() ==null || binding.premiumTime.getText().toString().equals("")) {
            binding.premiumTime.setError("Premium time is Requierd");
            return false;
        } else {
            binding.premiumTime.clearFocus();
        }


        return true;
    }
    /**
     * Puts the picked year into premiumTime and clears suggest.
     */
    public void get_premium_time(String year){

        // Hides the recycler in the fragment layout, which is separate from the recycler inside
        // the selection popup.
        binding.recycler.setVisibility(View.GONE);
        binding.premiumTime.setText(year);
        binding.premiumTime.clearFocus();
        suggest.clear();
    }

        /**
         * Stores the picked title and its index pos, which must index bank_name and so bbankList;
         * the calculate handler looks up the id from it. Also hides FinancingBankRecycler and
         * clears the shared suggest list.
         */
        public void get_Financing_Bank(String financing_bank,int pos){
            binding.FinancingBankRecycler.setVisibility(View.GONE);
            binding.FinancingBank.setText(financing_bank);
            binding.FinancingBank.clearFocus();
            suggest.clear();
            position=pos;
            }
}
