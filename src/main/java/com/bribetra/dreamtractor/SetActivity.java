package com.bribetra.dreamtractor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class SetActivity extends AppCompatActivity {
    /**
     * Process-wide static, so the choice lasts only while the process lives. Each value matches a
     * name prefix of the R.raw audio groups, such as putong1_drink0.
     */
    public static String languageSelected = "putong";
    private Button confirm;
    private RadioGroup rg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        this.rg = (RadioGroup) findViewById(R.id.rg);
        Button button = (Button) findViewById(R.id.confirm);
        this.confirm = button;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns -1 when no button is checked, which falls through to the final else.
                int checkId = SetActivity.this.rg.getCheckedRadioButtonId();
                if (checkId == R.id.rb_pt) {
                    SetActivity.languageSelected = "putong";
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(SetActivity.this, "默认是普通话！", 0).show();
                } else if (checkId == R.id.rb_zq) {
                    SetActivity.languageSelected = "zhouqu";
                    Toast.makeText(SetActivity.this, "舟曲话听着欢！", 0).show();
                } else if (checkId == R.id.rb_lz) {
                    SetActivity.languageSelected = "lanzhou";
                    Toast.makeText(SetActivity.this, "兰州话满福的很！", 0).show();
                } else if (checkId == R.id.rb_tibet) {
                    SetActivity.languageSelected = "tibet";
                    Toast.makeText(SetActivity.this, "曲吐！", 0).show();
                } else {
                    SetActivity.languageSelected = "putong";
                }
                Intent intent = new Intent(SetActivity.this, MainActivity.class);
                SetActivity.this.startActivity(intent);
                // Finishing removes this screen from the back stack.
                SetActivity.this.finish();
            }
        });
    }
}
