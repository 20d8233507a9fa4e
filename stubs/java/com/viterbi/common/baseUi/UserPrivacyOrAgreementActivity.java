// Stand-in for the maker's common library (com.viterbi.common): the user agreement or the privacy
// policy (extra "type", a PRIVACY name), naming the extras replayCompanyName and replayAppName.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    public enum PRIVACY {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_activity_privacy);
        boolean privacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        String company = getIntent().getStringExtra("replayCompanyName");
        String app = getIntent().getStringExtra("replayAppName");
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(privacy ? R.string.vtb_privacy_title : R.string.vtb_agreement_title);
        findViewById(R.id.iv_toolbar_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_privacy_content)).setText(
                getString(privacy ? R.string.vtb_privacy_text : R.string.vtb_agreement_text, company, app));
    }
}
