/*
 * Writes the Integer id reported for the inserted trip onto the recorder's tripEntry, which
 * endTrip and finishTrip later pass to TripStore.updateTrip.
 */
package com.welnerio.others;

import com.welnerio.callback.ResultCallback;

final class TripIdCallback implements ResultCallback {
	
	private TripRecorder recorder;

	TripIdCallback(TripRecorder tripRecorder) {
		this.recorder = tripRecorder;
	}

	@Override
	public void onResult(Object result) {
		recorder.tripEntry.setId((Integer) result);
	}
}
