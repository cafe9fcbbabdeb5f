/*
 * Shows dua categories in a list and filters them in place as the user types in the search box.
 * The adapter is built once over duaImageItems, so each filter pass clears and refills that same
 * list and then notifies the adapter. duaImageItemsCopy holds the full list and is the source for
 * every pass. Tapping a category comes back through duaDashBoardItem, which opens
 * DuaDetailsActivity for that category.
 */
package com.sylalor.directoryprolite.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.adapter.dua.DuaImageAdapter;
import com.sylalor.directoryprolite.model.duas.DuaImage;
import com.sylalor.directoryprolite.roomdb.BookMarkTable;
import com.sylalor.directoryprolite.views.ProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class DuaDashBoardActivity extends AppCompatActivity implements DuaImageAdapter.DuaDashBoardInterface
{
    private ProgressHUD progressBar = null;
    private DuaImageAdapter adapter;
    private EditText searchDua;
    /**
     * Backing list handed to the adapter. It is edited in place rather than replaced, so the
     * adapter keeps seeing the same object.
     */
    private ArrayList<DuaImage.DuaImageItem> duaImageItems = new ArrayList<>();
    /**
     * Full list captured on the first keystroke. Later passes filter from it, so items removed
     * from duaImageItems return when the query widens or is cleared.
     */
    private ArrayList<DuaImage.DuaImageItem> duaImageItemsCopy = new ArrayList<>();
    /**
     * Scratch list, cleared and reused by each filter pass.
     */
    private ArrayList<DuaImage.DuaImageItem> temp = new ArrayList<>();
    private List<BookMarkTable> bookMarkList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dua_dashboard);
        Toolbar toolbar = findViewById(R.id.toolbarDua);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        searchDua = findViewById(R.id.searchDua);

        RecyclerView duaList = findViewById(R.id.duaList);
        // The adapter holds these list references, so later edits to duaImageItems appear after
        // notifyDataSetChanged.
        adapter = new DuaImageAdapter(DuaDashBoardActivity.this, duaImageItems, bookMarkList);
        adapter.setDuaDashBoardListener(this);
        duaList.setAdapter(adapter);

        searchDua.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable)
            {
                // The match is a case-insensitive substring test on the category, so an empty
                // query matches every item in duaImageItemsCopy.
                temp.clear();
                // Filled only while empty, so the snapshot is taken once, from whatever
                // duaImageItems holds at the first edit.
                if (duaImageItemsCopy.isEmpty())
                    duaImageItemsCopy.addAll(duaImageItems);
                for (int a=0;a<duaImageItemsCopy.size();a++)
                {
                    // Both sides are lower-cased, so the query "MOR" matches a category named
                    // "Morning".
                    if (duaImageItemsCopy.get(a).getCategory().toLowerCase().contains(editable.toString().toLowerCase()))
                        temp.add(duaImageItemsCopy.get(a));
                }
                if (temp.size() > 0)
                {
                    duaImageItems.clear();
                    duaImageItems.addAll(temp);
                    adapter.notifyDataSetChanged();
                }
                else if (temp.size() == 0)
                {
                    // No match leaves an empty list on screen rather than restoring the full one.
                    duaImageItems.clear();
                    adapter.notifyDataSetChanged();
                }
                else
                {
                    duaImageItems.clear();
                    duaImageItems.addAll(duaImageItemsCopy);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void duaDashBoardItem(String resId, String nameImg,String imagePath)
    {
        Intent intent = new Intent(DuaDashBoardActivity.this, DuaDetailsActivity.class);
        intent.putExtra("categoryId", resId);
        intent.putExtra("name", nameImg);
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }
}
