/*
 * Keeps a tasbeeh count in the count field, starting from the value stored in Pref under
 * COUNTER_KEY. The tap, reset and save handlers all work on that one field. Only save writes it
 * back, so taps or a reset made since the last save are not kept when the screen opens again.
 */
package com.solvitra.islamic.calendar.vs;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solvitra.islamic.calendar.vs.databinding.ActivityCounterBinding;
import com.solvitra.islamic.calendar.vs.utils.Pref;

/**
 * Tasbeeh counter: each tap on img_count adds one, reset sets the count to 0, and save keeps it in
 * Pref so the screen opens with it next time.
 */
public class CounterActivity extends AppCompatActivity {
    static final String COUNTER_KEY = "tasbeeh_counter";

    ActivityCounterBinding binding;
    Animation push_animation;
    Pref pref = new Pref();
    int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCounterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        push_animation = AnimationUtils.loadAnimation(this, R.anim.view_push);
        // This reads the last saved count, so taps that were never saved are not included.
        count = pref.getIntValue(this, COUNTER_KEY);
        showCount();

        binding.imgCount.setOnClickListener(v -> {
            // The count has no upper limit and is held in a plain int.
            count++;
            showCount();
        });
        binding.imgReset.setOnClickListener(v -> {
            // This resets only the field on screen. The stored value stays as it was until save is
            // tapped again.
            count = 0;
            showCount();
        });
        binding.imgSave.setOnClickListener(v -> {
            // This is the only place the count is persisted.
            pref.setIntValue(this, COUNTER_KEY, count);
            Toast.makeText(this, "Count saved", Toast.LENGTH_SHORT).show();
        });
        binding.imgBack.setOnClickListener(v -> {
            v.startAnimation(push_animation);
            onBackPressed();
        });
    }

    private void showCount() {
        binding.counterTxt.setText(String.valueOf(count));
    }
}
