/*
 * Turns a tapped list position into a one-based category number. The ListView shows the categories
 * array, and the click handler sends position plus one together with that array entry, so the
 * number and the title come from the same row.
 */
package com.mivolia.hindirecipes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the categories; picking one opens the recipe list of that category under its name.
 */
public class FilterActivityHindi extends AppCompatActivity {
    ListView listCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_hindi);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The array is in type_id order, so position 0 is type_id 1.
        final String[] categories = getResources().getStringArray(R.array.categories);
        listCategory = findViewById(R.id.list_category);
        listCategory.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, categories));
        listCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(FilterActivityHindi.this, RecipesActivityHindi.class);
                // For example, position 1, the second entry, sends 2; FilterActivityHindiTest taps
                // it and expects the Snacks list.
                intent.putExtra("SelectedCategory", position + 1);
                // The title is read from the same array the list shows, so it always matches the
                // tapped row.
                intent.putExtra("SelectedCategoryName", categories[position]);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including up, finishes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
