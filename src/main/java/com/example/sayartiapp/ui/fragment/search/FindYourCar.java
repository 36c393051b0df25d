/*
 * Lets the user pick a car type, brand and model from popup lists and a price range from a slider,
 * then opens the car list fragment with those choices. onCreateView registers observers on the
 * view model's brand and model LiveData, starts both requests, then sets up views and listeners.
 * The observers fill the static display lists, keeping only names in the current language. Each
 * spinner click opens a popup whose Search_Adapter calls back into getType, getModel or
 * getModeldata, which map the picked row back to its Brand entry. Picking a brand requests that
 * brand's models, and the same observer refills the model list.
 */
package com.example.sayartiapp.ui.fragment.search;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.sayartiapp.R;
import com.example.sayartiapp.databinding.FragmentFindYourCarBinding;
import com.example.sayartiapp.model.Brand;
import com.example.sayartiapp.model.BrandsResponse;
import com.example.sayartiapp.ui.fragment.cars.car_list.CarListFragment;
import com.example.sayartiapp.ui.fragment.search.adapter.Search_Adapter;
import com.example.sayartiapp.utils.ConnectionDetection;
import com.example.sayartiapp.utils.SharedPrefManager;
import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.RangeSlider;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class FindYourCar extends Fragment {
    /**
     * This fragment's view. The lists below are static, so they are shared by every instance of
     * this fragment and outlive it.
     */
    FragmentFindYourCarBinding binding;
    /**
     * Search criteria passed to CarListFragment. They start empty, and isValidate rejects a search
     * only while type, model and brand are all still empty.
     */
    String type = "", brand = "", model = "", car_title = "", min = "", max = "";
    Typeface typeface;
    ImageView menu;
    TextView title;
    String lang;
    AppCompatActivity activity;
    SearchViewModel searchViewModel;
    /**
     * Brand id for the first model request only; getModel later requests position + 1 directly and
     * does not update this field.
     */
    int brandId = 1;
    Context context;
    ConnectionDetection connectionDetection;
    /**
     * Brand entries from the last brands response, in server order and including entries with no
     * name in lang. brandList holds only the shown names, so indexes can differ, and shownIndex
     * maps between them.
     */
    static List<Brand> list;
    /**
     * Model entries from the last models response, indexed against modelDataList the same way list
     * is indexed against brandList.
     */
    static List<Brand> modelList;
    Toolbar toolbar;
    /**
     * Display lists fed to Search_Adapter. typeList is fixed to the two type strings, brandList
     * and modelDataList are rebuilt by the observers, and suggest is only cleared here.
     */
    static ArrayList<String> typeList, brandList, modelDataList, suggest;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFindYourCarBinding.inflate(inflater, container, false);
        searchViewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
        // Observers are registered before the requests start. LiveData delivers only once the view
        // lifecycle is started, after this method returns, so lang and the lists created below
        // exist by the time the callbacks run.
        getCarData();
        // Gives the view model a fresh Repository each time the view is created, then requests all
        // brands and the models of brand 1.
        searchViewModel.setData(type, brand, model, requireActivity());
        searchViewModel.getAllBrands();
        searchViewModel.getAllModels(brandId+"");
        typeList = new ArrayList<>();
        brandList = new ArrayList<>();
        modelDataList = new ArrayList<>();
        suggest = new ArrayList<>();
        // Index 0 is the new-car entry, which the type click listener relies on when it defaults
        // type to "new".
        typeList.add(getResources().getString(R.string.new_car));
        typeList.add(getResources().getString(R.string.used_cars));
        init();
        click_listner();
        return binding.getRoot();
    }

    private void getCarData() {

        // Each call adds new observers. One added while the view is started gets the latest
        // response at once, so every spinner click rebuilds the lists and hides the progress bar
        // if a response has already arrived.
        searchViewModel.brandsLiveDataSource.observe(getViewLifecycleOwner(), new Observer<BrandsResponse>() {
            @Override
            public void onChanged(BrandsResponse brandsResponse) {
                binding.progressBar.setVisibility(View.GONE);
                // A null response, whether from a failed call, an unsuccessful reply or no request
                // being made, leaves the previous lists unchanged and only hides the progress bar.
                if (brandsResponse != null) {
                    brandList.clear();
                    list = brandsResponse.getPayload();
                    for (int i = 0; i < brandsResponse.getPayload().size(); i++) {

                        // English shows the brand field and any other language shows the Arabic
                        // title. Entries lacking the chosen name are skipped, which is why picks
                        // go through shownIndex.
                        if (lang.equals("en")) {
                            if (brandsResponse.getPayload().get(i).getBrand() != null) {
                                brandList.add(brandsResponse.getPayload().get(i).getBrand());
                            }
                        } else {
                            if (brandsResponse.getPayload().get(i).getTitle_ar() != null) {
                                brandList.add(brandsResponse.getPayload().get(i).getTitle_ar());
                            }
                        }
                    }


                }
            }
        });

        // Models get the same handling and arrive as Brand entries whose brand field, or Arabic
        // title, is the name shown.
        searchViewModel.modelLiveDataSource.observe(getViewLifecycleOwner(), new Observer<BrandsResponse>() {
            @Override
            public void onChanged(BrandsResponse brandsResponse) {
                binding.progressBar.setVisibility(View.GONE);
                if (brandsResponse != null) {
                    modelDataList.clear();
                    modelList = brandsResponse.getPayload();
                    for (int i = 0; i < brandsResponse.getPayload().size(); i++) {
                        if (lang.equals("en")) {
                            if (brandsResponse.getPayload().get(i).getBrand() != null) {
                                modelDataList.add(brandsResponse.getPayload().get(i).getBrand());
                            }
                        } else {
                            if (brandsResponse.getPayload().get(i).getTitle_ar() != null) {
                                modelDataList.add(brandsResponse.getPayload().get(i).getTitle_ar());
                            }
                        }
                    }


                }
            }
        });

    }

    private void init() {
        // Uses the host activity's toolbar as the action bar and restyles its title, so the host
        // must be an AppCompatActivity with toolbar and toolbar_title views.
        activity = (AppCompatActivity) getActivity();
        toolbar = activity.findViewById(R.id.toolbar);
        context = getContext();
        activity.setSupportActionBar(toolbar);
        // lang drives the font, the text alignment and which name field is shown. Any value other
        // than en or ar leaves typeface null.
        lang = SharedPrefManager.getInstance(activity).getLang();
        if (lang.equals("en")) {
            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/Roboto-Regular.ttf");
        }
        if (lang.equals("ar")) {
            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/THARWATEMARARUQAALIGHT.ttf");
        }
        // English aligns the chosen-value fields left, and every other language aligns them right.
        if (lang.equals("en")) {
            binding.carType.setGravity(Gravity.LEFT);
            binding.carModel.setGravity(Gravity.LEFT);
            binding.carBrand.setGravity(Gravity.LEFT);
        } else {
            binding.carType.setGravity(Gravity.RIGHT);
            binding.carModel.setGravity(Gravity.RIGHT);
            binding.carBrand.setGravity(Gravity.RIGHT);
        }
        title = toolbar.getRootView().findViewById(R.id.toolbar_title);
        title.setTypeface(typeface);
        title.setText(activity.getResources().getString(R.string.search_car));
        menu = toolbar.findViewById(R.id.menu);
        title.setVisibility(View.VISIBLE);

        connectionDetection = new ConnectionDetection(getContext());
        binding.carBrand.setTypeface(typeface);
        binding.carBrandTxt.setTypeface(typeface);
        binding.carModel.setTypeface(typeface);
        binding.carModelTxt.setTypeface(typeface);
        binding.carType.setTypeface(typeface);
        binding.carTypeTxt.setTypeface(typeface);
        binding.search.setTypeface(typeface);


    }

    private void click_listner() {
        // Opens a full-screen popup listing the two types; adapter mode 1 routes the pick to
        // getType.
        binding.carTypespinner.setOnClickListener(view -> {

            binding.progressBar.setVisibility(View.VISIBLE);
            getCarData();
            if (typeList != null && typeList.size() > 0) {
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View customView = layoutInflater.inflate(R.layout.selector_popup, null);
                // The popupWindow field is replaced on each click, and the cancel lambda reads the
                // field when tapped, so it dismisses the most recent popup.
                popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                TextView cancel;
                cancel = customView.findViewById(R.id.cancel);
                cancel.setOnClickListener(v -> popupWindow.dismiss());
                RecyclerView recyclerView = customView.findViewById(R.id.recycler);
                Search_Adapter search = new Search_Adapter(context, typeList, FindYourCar.this, 1);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(search);
                recyclerView.setVisibility(View.VISIBLE);
                popupWindow.setAnimationStyle(R.style.popup_window_animation);
                popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
                // Shows the first entry and sets type to "new" before any pick, so a search can
                // run even if the popup is cancelled.
                binding.carType.setText(typeList.get(0));
                type = "new";


            }
        });

        // Adapter mode 0 routes a pick to getModel. The getCarData call here does not fetch
        // anything; it only re-registers observers.
        binding.carBrandSpinner.setOnClickListener(view -> {
            binding.progressBar.setVisibility(View.VISIBLE);
            getCarData();
            // The popup opens only once a brands response has filled brandList. If no response has
            // arrived yet, the progress bar stays visible until one does.
            if (brandList != null && brandList.size() > 0) {

                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View customView = layoutInflater.inflate(R.layout.selector_popup, null);
                popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                TextView cancel;
                cancel = customView.findViewById(R.id.cancel);
                cancel.setOnClickListener(v -> popupWindow.dismiss());
                RecyclerView recyclerView = customView.findViewById(R.id.recycler);
                Search_Adapter search = new Search_Adapter(context, brandList, FindYourCar.this, 0);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(search);
                recyclerView.setVisibility(View.VISIBLE);
                popupWindow.setAnimationStyle(R.style.popup_window_animation);
                popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
                binding.carBrand.setText(brandList.get(0));
                // Defaults to the first shown brand. brand keeps that entry's brand field, and
                // car_title keeps the shown name, which may be the Arabic title.
                brand = list.get(shownIndex(list, 0)).getBrand();
                car_title = brandList.get(0);
            }
        });

        // Adapter mode 3 routes a pick to getModeldata. The list holds the models of the last
        // brand requested.
        binding.carModelspinner.setOnClickListener(view -> {
            binding.progressBar.setVisibility(View.VISIBLE);
            getCarData();
            if (modelDataList != null && modelDataList.size() > 0) {
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View customView = layoutInflater.inflate(R.layout.selector_popup, null);
                popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                TextView cancel;
                cancel = customView.findViewById(R.id.cancel);
                cancel.setOnClickListener(v -> popupWindow.dismiss());
                RecyclerView recyclerView = customView.findViewById(R.id.recycler);
                Search_Adapter search = new Search_Adapter(context, modelDataList, FindYourCar.this, 3);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(search);
                recyclerView.setVisibility(View.VISIBLE);
                popupWindow.setAnimationStyle(R.style.popup_window_animation);
                popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
                binding.carModel.setText(modelDataList.get(0));
                // Defaults model to the brand field of the first shown model entry.
                model = modelList.get(shownIndex(modelList, 0)).getBrand();

            }
        });

        binding.search.setOnClickListener(view -> {
            if (isValidate()) {
                // min and max are read only at search time, so they hold whatever the slider last
                // wrote, or the fields' own text if the slider never moved.
                min = binding.etMin.getText().toString();
                max = binding.etMax.getText().toString();
                // The model sent is the text in the model field, which replaces any value set by a
                // pick.
                model = binding.carModel.getText().toString();
                FragmentManager fm = requireActivity().getSupportFragmentManager();
                Fragment fragment = CarListFragment.newInstance(type, brand, car_title, model, min, max);
                // Replaces this fragment in the activity's container and adds the change to the
                // back stack, so Back returns here.
                fm.beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();
            }

        });

        binding.rangeSlider.addOnChangeListener((slider, value, fromUser) -> {
            /*
             * Responds to when slider's value is changed
             */
            binding.etMin.setText(slider.getValues().get(0).toString()+"BD");
            binding.etMax.setText(slider.getValues().get(1).toString()+"BD");
            Log.e("TAG", "onValueChange: "+ slider.getValues().get(1));
        });
        binding.rangeSlider.setLabelFormatter(value -> {
            /*
             * A user-defined means of converting the slider's current value to a label string.
             */
            NumberFormat format = NumberFormat.getCurrencyInstance();
            // Labels use the default locale's currency format with the currency set to BHD, so the
            // symbol placement follows the locale.
            format.setCurrency(Currency.getInstance("BHD"));
            return format.format(value);
        });

    }

    /**
     * Callback for a type pick: stores the type value the adapter passes and shows its title.
     */
    public void getType(String type, String title) {
        binding.typeRecycler.setVisibility(View.GONE);
        binding.carType.setText(title);
        binding.carType.clearFocus();
        this.type = type;
        suggest.clear();
    }

    /**
     * Callback for a brand pick. position is the row shown, turned into the index in list.
     */
    public void getModel(String title, int position) {
        position = shownIndex(list, position);
        binding.brandRecycler.setVisibility(View.GONE);
        binding.carBrand.setText(title);
        binding.carBrand.clearFocus();
        // brand keeps the entry's brand field whatever the language, while car_title keeps the
        // shown name.
        brand = list.get(position).getBrand();
        car_title = title;
        suggest.clear();
        // Treats brand ids as the index in list + 1, so index 0 requests "1", the same as the
        // initial brandId.
        searchViewModel.getAllModels((position+1) + "");

    }

    /**
     * Callback for a model pick. position is the row shown, turned into the index in modelList.
     */
    public void getModeldata(String title, int position){
        // Reads modelList, so the pick must come from the list the popup showed. A newer models
        // response replaces modelList and modelDataList together.
        position = shownIndex(modelList, position);
        binding.brandRecycler.setVisibility(View.GONE);
        binding.carModel.setText(title);
        binding.carModel.clearFocus();
        model =  modelList.get(position).getBrand();
        suggest.clear();
    }

    /**
     * The index in all of the pos-th entry shown, since entries with no name in lang are not
     * shown.
     */
    private int shownIndex(List<Brand> all, int pos) {
        // Each nameless entry met at or before pos pushes the target one further, and the loop
        // bound grows with it. With names A, null, B, C and pos 1: i 0 passes, i 1 is null so pos
        // becomes 2, i 2 passes, and 2 (B) is returned.
        for (int i = 0; i <= pos; i++) {
            // Applies the same rule as the observers: the brand field for en and the Arabic title
            // otherwise.
            if ((lang.equals("en") ? all.get(i).getBrand() : all.get(i).getTitle_ar()) == null) {
                pos++;
            }
        }
        return pos;
    }

    private boolean isValidate() {
        // Fails only when type, model and brand are all empty; any one of them being set lets the
        // search run. Opening the type popup sets type, so that alone is enough.
        if (type == null || type.equals("")) {
            if (model == null || model.equals("")) {
                if (brand == null || brand.equals("")) {
                    Toast.makeText(context, "Please enter Data to Search", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }
        binding.carType.clearFocus();
        return true;
    }
    /**
     * Latest popup opened by a spinner. Each click assigns a new window here without dismissing
     * the previous one.
     */
    public PopupWindow popupWindow;

}
