/*
 * Turns taps on a screen of photo size presets into navigation. Each preset tap fills a Card with
 * a name, id, width, height and pixel width and height, then opens the size explanation screen
 * with that Card. The back button closes the screen, and either arrow opens the size list once the
 * event manager reports back.
 */
package com.fenvovo.base.ui.mime.make;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenvovo.base.R;
import com.fenvovo.base.databinding.ActivityMagicBinding;
import com.fenvovo.base.entitys.Card;
import com.fenvovo.base.ui.mime.idPhoto.SizeActivity;
import com.fenvovo.base.ui.mime.idPhoto.SizeExplainActivity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;

/**
 * The presenter type parameter is declared, but nothing in this class uses a presenter.
 */
public class MagicActivity extends BaseActivity<ActivityMagicBinding, MakeContract.Presenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound after the base class has finished its own creation work.
        setDataBindingLayout(R.layout.activity_magic);
    }


    public void initView() {
    }

    public void bindEvent() {
        // Every view that the layout wires to this listener goes through onClickCallback, so a new
        // preset needs both a view id in the layout and a case below.
        binding.setOnClickListener(this::onClickCallback);
    }

    public void onClickCallback(View v) {
        // Only the preset photo sizes open the size explanation screen
        boolean hasClick = true;
        Bundle bundle = new Bundle();
        Card card = new Card();
        switch (v.getId()){
            // For example, this preset gives width 25, height 35 and pixels 295 by 413. The other
            // cases set the same fields, in a different order.
            case R.id.iv_magic_card25:
                card.setName("一寸");
                card.setId(1);
                card.setW(25);
                card.setH(35);
                card.setwPx(295);
                card.sethPx(413);
                break;
            case R.id.iv_magic_card35:
                card.setName("二寸");
                card.setId(5);
                card.setW(35);
                card.setH(49);
                card.setwPx(413);
                card.sethPx(579);
                break;
            case R.id.iv_magic_card76:
                card.setName("四寸");
                card.setId(20);
                card.setW(76);
                card.setH(102);
                card.setwPx(898);
                card.sethPx(1205);
                break;
            case R.id.iv_card_class1:
                card.setName("学历考试");
                card.setId(48);
                card.setwPx(390);
                card.sethPx(569);
                card.setW(33);
                card.setH(48);
                break;
            case R.id.iv_card_class2:
                card.setName("职业资格");
                card.setId(114);
                card.setW(28);
                card.setH(40);
                card.setwPx(413);
                card.sethPx(531);
                break;
            case R.id.iv_card_class3:
                card.setName("旅游签证");
                card.setId(7);
                card.setW(51);
                card.setH(51);
                card.setwPx(600);
                card.sethPx(600);
                break;
            case R.id.iv_card_class4:
                card.setName("计算机证");
                card.setId(119);
                card.setW(33);
                card.setH(48);
                card.setwPx(144);
                card.sethPx(192);
                break;
            case R.id.iv_card_class5:
                card.setName("语音考试");
                card.setId(100);
                card.setwPx(480);
                card.sethPx(640);
                card.setW(41);
                card.setH(51);
                break;
            case R.id.iv_card_class6:
                card.setName("公务员考");
                card.setId(106);
                card.setwPx(130);
                card.sethPx(170);
                card.setW(10);
                card.setH(14);
                break;
            case R.id.iv_magic_back:
                // The flag is cleared so that no new screen is started while this one is closing.
                finish();
                hasClick = false;
                break;
            case R.id.iv_cat_left:
            case R.id.iv_cat_right:
                // SizeActivity starts only once eventFinish is called, and its Intent carries no
                // extras.
                VTBEventMgr.getInstance().statEventCommon(mContext, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        Intent intent = new Intent(mContext, SizeActivity.class);
                        startActivity(intent);
                    }
                });
                hasClick = false;
                break;
            default:
                hasClick = false;
                break;
        }
        if (hasClick){
            // The Card is stored as a Serializable under the "cardSize" key.
            bundle.putSerializable("cardSize",card);
            skipAct(SizeExplainActivity.class, bundle);
        }
    }

}
