/*
 * Receives the date picked for the end of the record range and shows it in the fragment's endDate
 * field.
 */
package app.listener;

import app.cabinet.DateSelectCallback;

import com.calroro.rock.secretkey.ui.RecordFragment;

public class RecordEndDateListener implements DateSelectCallback {
    public final RecordFragment fragment;

    public RecordEndDateListener(RecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(String selectedDate) {
        // The string is shown exactly as the picker supplied it.
        fragment.endDate.setText(selectedDate);
    }

}
