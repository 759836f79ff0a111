/*
 * Receives spinner selection events for the time screen; both callbacks return without acting, and
 * the constructor does not keep the activity.
 */
package app.listener;

import android.view.View;
import android.widget.AdapterView;

import com.calroro.rock.secretkey.ui.TimeActivity;

public class TimeSelectListener implements AdapterView.OnItemSelectedListener {

    public TimeSelectListener(TimeActivity activity) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
