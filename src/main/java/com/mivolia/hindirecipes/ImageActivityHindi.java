/*
 * Displays one image with Picasso and uses the recipe name as the toolbar title. The image
 * location is a decrypted base string with the file name from the intent appended to it.
 */
package com.mivolia.hindirecipes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import unnamed.Decryptor;

/**
 * Shows the image of the recipe named by the extra "name", from the file named by "images".
 */
public class ImageActivityHindi extends AppCompatActivity {
    ImageView iv_image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_hindi);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("name"));
        iv_image = findViewById(R.id.iv_image);
        Decryptor decryptor = new Decryptor(this);
        // Picasso loads the image asynchronously. The loading drawable shows until the load ends,
        // and ic_no_image replaces it if the load fails, which ImageActivityHindiTest waits for.
        Picasso.with(this).load(decryptor.decrypt("HH+hQD08NmkWXEJ9ckKOLfajlJEgtt3h6/a0XFq0s9Q=") + getIntent().getStringExtra("images"))
                .placeholder(R.drawable.ic_loading).error(R.drawable.ic_no_image).into(iv_image);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including up, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
