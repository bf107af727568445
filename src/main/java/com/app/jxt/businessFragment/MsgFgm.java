/*
 * Fragment that inflates the fgm_msg layout and looks up its AutoListView when the view is
 * created, then calls getData. newInstance returns a fresh fragment with no arguments.
 */
package com.app.jxt.businessFragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.jxt.R;
import com.app.jxt.ui.AutoListView;

public class MsgFgm extends Fragment implements View.OnClickListener {

  private AutoListView lv_msg;

  public static MsgFgm newInstance(){
    return new MsgFgm();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate( R.layout.fgm_msg,container,false );
    // init must run first so lv_msg is set before getData.
    init(view);
    getData();
    return view;
  }

  private void init(View view) {
    lv_msg = (AutoListView) view.findViewById( R.id.lv_msg );
  }

  private void getData() {

  }

  @Override
  public void onClick(View v) {
  }
}
