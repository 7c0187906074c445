package com.welsatra.module.junkui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import amazing.model.Caption;
import amazing.model.Section;
import amazing.model.Selectable;
import amazing.model.TimedItem;

import com.welsatra.module.R;
import com.welsatra.module.junkui.recyclerview.adapter.JunkCacheAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JunkCacheAdapterTest {

    private static Caption caption(long size) {
        Caption caption = new Caption();
        caption.setSize(size);
        caption.setSelected(true);
        return caption;
    }

    @Test
    public void tickBoxesChangeSelectedSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Section<Caption> section = new Section<>(1);
        section.setItems(new ArrayList<>(Arrays.asList(caption(100), caption(200))));
        section.setExpanded(true);
        section.setSelected(true);
        JunkCacheAdapter adapter = new JunkCacheAdapter(activity);
        long[] size = {-1};
        adapter.setSizeListener(newSize -> size[0] = newSize);
        adapter.setItems(new ArrayList<Selectable>(Arrays.asList(new TimedItem(), section)));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        CheckBox first = list.getChildAt(2).findViewById(R.id.check_box);
        first.performClick();
        assertEquals(200L, size[0]);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(2).findViewById(R.id.check_box).performClick();
        assertEquals(300L, size[0]);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(1).findViewById(R.id.check_box).performClick();
        assertEquals(0L, size[0]);
    }
}
