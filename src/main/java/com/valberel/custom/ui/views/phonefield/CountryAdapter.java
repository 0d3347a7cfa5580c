/*
 * Shows a list of countries in a RecyclerView, with each row built from an ItemCountryBinding held
 * by a CountryHolder. setCountries swaps in a new list and redraws every row, and a tap hands that
 * row's Country to the listener given at construction.
 */
package com.valberel.custom.ui.views.phonefield;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valberel.custom.tools.GeneralTools;

import java.util.List;

import app.list.Country;
import app.ui.binding.ItemCountryBinding;

/**
 * The country list of PhoneField's picker: flag, name and dial code; a tap picks the country.
 */
class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryHolder> {

    /**
     * Held as given, not copied, and must not be null because getItemCount reads its size.
     */
    private List<Country> countries;
    private final OnCountryClickListener listener;

    CountryAdapter(List<Country> countries, OnCountryClickListener listener) {
        this.countries = countries;
        this.listener = listener;
    }

    void setCountries(List<Country> countries) {
        this.countries = countries;
        // Rebinds every row, since no per-item difference is worked out.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CountryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CountryHolder(ItemCountryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CountryHolder holder, int position) {
        Country country = countries.get(position);
        holder.binding.tvCountryName.setText(country.getName());
        holder.binding.tvCountryCode.setText(country.getPhoneCode());
        holder.binding.ivCountryFlag.setImageDrawable(
                GeneralTools.getFlagDrawable(holder.itemView.getContext(), country.getCountryCode()));
        // Set again on every bind because holders are reused for other positions, so a click
        // always reports the country bound last.
        holder.itemView.setOnClickListener(v -> listener.onCountryClick(country));
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    static class CountryHolder extends RecyclerView.ViewHolder {

        final ItemCountryBinding binding;

        CountryHolder(ItemCountryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    interface OnCountryClickListener {
        void onCountryClick(Country country);
    }
}
