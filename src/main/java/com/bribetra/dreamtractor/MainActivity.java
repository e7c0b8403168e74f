/*
 * Runs a two-card drinking game over a 54-card deck: the first image draws the shared card, the
 * second draws a player card, and judge scores the pair 0 to 6 to choose a sound. The static lists
 * p1 and p2 hold a full reference deck and the remaining deck, so their size gap counts cards
 * drawn. Both draw handlers rebuild the decks when that count reaches 54. Sounds are loaded once
 * in init and keyed by score.
 */
package com.bribetra.dreamtractor;

import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MainActivity extends AppCompatActivity {
    public ImageView pic1;
    public ImageView pic2;
    public Card card;
    public Card card1;
    public Card card2;
    public TextView info1;
    public TextView info2;
    public Button exit;
    public Button game_set;
    public LinearLayout linearLayout;
    /**
     * Static, so both lists outlive this activity instance; init clears them before create refills
     * each with 54 cards, and p1 is never drawn from.
     */
    public static ArrayList p1=new ArrayList();
    public static ArrayList p2=new ArrayList();
    /**
     * k is cards drawn this round and t the round number; k starts at 1 so the first tap does not
     * trigger a reshuffle.
     */
    public int k=1;
    public int t=1;
    public String language="zhouqu";
    public Boolean introduce=false;
    public int sound_id;

    private SoundPool soundPool;
    private Map<Integer,Integer> soundMap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        pic1 = findViewById(R.id.pic1); //布局里面的两张图片
        pic2 = findViewById(R.id.pic2);
        info1=findViewById(R.id.info1);  //计数与提示文字
        info2=findViewById(R.id.info2);
        game_set=findViewById(R.id.game_set);  //设置
        exit= findViewById(R.id.exit);   //退出
        linearLayout=findViewById(R.id.introduce);
        soundPool = new SoundPool(10,
                AudioManager.STREAM_MUSIC, 0);

        soundMap = new HashMap<Integer,Integer>();
        init();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        soundPool.release();
    }
    public void  init(){

        p1.clear();   //清空数组
        p2.clear();
        create();   //创建牌的数据
        soundPut(SetActivity.languageSelected);  //给soundMap赋值

        click();  //给按钮设置监听方法
    }

    /**
     * For the zhouqu type picks voice variant 1 or 2 at random, else variant 1, then loads seven
     * raw sounds keyed 0 to 6 to match judge's scores, e.g. zhouqu2_drink3 for score 3.
     */
    void soundPut(String sound_type){
        Random rand=new Random(System.currentTimeMillis());
        int variant=0;
        if(sound_type.equals("zhouqu")){
            variant=rand.nextInt(2)+1; // 1or2
        }else {
            variant=1;
        }

        int m_sound_id=0;

        for(int i=0;i<7;i++){

            String s=sound_type+variant+"_drink"+i;
            m_sound_id=getResources().getIdentifier(s,"raw",getPackageName());
            soundMap.put(i,soundPool.load(this, m_sound_id  , 1));
        }

    }



    /**
     * Jokers get ranks 88 and 66, far outside 1 to 13, so they never meet the rank-gap rules in
     * judge.
     */
    void create(){
        for(int i=1;i<=13;i++){        //创建牌的数据
            p1.add(new Card("s",i));
            p1.add(new Card("h",i));
            p1.add(new Card("c",i));
            p1.add(new Card("d",i));
        }
        p1.add(new Card("big_joker",88));
        p1.add(new Card("little_joker",66));
        for(int i=1;i<=13;i++){   //恢复数据，牌面总数为54
            p2.add(new Card("s",i));
            p2.add(new Card("h",i));
            p2.add(new Card("c",i));
            p2.add(new Card("d",i));
        }
        p2.add(new Card("big_joker",88)); //大王
        p2.add(new Card("little_joker",66));  //小王

    }


    public void click(){
        pic1.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                // After 54 draws p2 is empty, so both decks are rebuilt before rand runs, since
                // rand needs a non-empty list to index into.
                if(k%54==0){   //整除54后重新洗牌
                    t++;   //轮数加1
                    linearLayout.setBackgroundResource(R.drawable.wine1);  //改变背景
                    p1.clear();   //清空数组
                    p2.clear();
                    create();    //重新创建数组
                    k=0;

                }
                // rand also stores its pick in the field card, so removing card removes the card
                // just drawn and the image below shows it.
                card1=rand(p2);   //随机生成牌面
                p2.remove(card); //抽出后从牌组中移除
                String imageName ="";
                if(card.getSuit().equals("big_joker")){
                    imageName="big_joker";
                    Toast.makeText(MainActivity.this,"大王不能当公牌，请换牌！",Toast.LENGTH_LONG).show();
                }else if(card.getSuit().equals("little_joker")){
                    imageName="little_joker";
                    Toast.makeText(MainActivity.this,"小王不能当公牌，请换牌！",Toast.LENGTH_LONG).show();
                }else {
                    imageName = card.getSuit() + (card.getRank()); //图片的文件命名
                }
                int imageResId = getResources().getIdentifier(imageName,"drawable",getPackageName()); //查找图片索引
                pic1.setImageResource(imageResId);  //设置图片
                // p1 stays at 54, so the size gap is the number drawn, e.g. 54 minus 51 gives 3.
                k=p1.size()-p2.size();   //第几张牌
                info1.setText("第"+t+"局"+"第"+k+"张牌");

            }
        });
        pic2.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(k%54==0){   //整除54后重新洗牌
                    t++;   //轮数加1
                    linearLayout.setBackgroundResource(R.drawable.wine1);  //改变背景
                    p1.clear();   //清空数组
                    p2.clear();
                    create();    //重新创建数组
                    k=0;

                }
                // card1 is set by the first tap and never cleared, so this guard only blocks draws
                // before the first shared card.
                if(card1==null){
                    Toast.makeText(MainActivity.this,"请先翻公牌！",Toast.LENGTH_SHORT).show();
                }else{
                    card2=rand(p2);   //随机生成牌面
                    p2.remove(card2);

                    String imageName ="";
                    if(card.getSuit().equals("big_joker")){
                        imageName="big_joker";
                    }else if(card.getSuit().equals("little_joker")){
                        imageName="little_joker";
                    }else{
                        imageName=card.getSuit()+(card.getRank()); //图片的文件命名
                    }
                    int imageResId = getResources().getIdentifier(imageName,"drawable",getPackageName()); //查找图片索引，在R文件中
                    pic2.setImageResource(imageResId);  //设置图片
                    k=p1.size()-p2.size();   //第几张牌
                    info1.setText("第"+t+"局"+"第"+k+"张牌");
                    // score indexes soundMap directly, which holds keys 0 to 6 only.
                    int score=judge(card1,card2);

                    if(score>=0&&score<=6){
                        soundPool.play(soundMap.get(score), 1, 1, 0, 0,
                                1);  //播放

                    }

                }

            }
        });
        game_set.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Opens SetActivity, whose static languageSelected is read by init when this
                // activity is created.
                Intent intent = new Intent(MainActivity.this, SetActivity.class);
                startActivity(intent);
            }
        });
        exit.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Ends the whole process rather than just finishing this activity.
                System.exit(0);
            }
        });
    }

    /**
     * Picks a uniform index from the given list, stores that card in the shared field card and
     * returns it; the list itself is not changed here.
     */
    public Card rand(ArrayList remainingDeck) { //随机函数
        Random rand = new Random(System.currentTimeMillis());
        card=(Card)remainingDeck.get(rand.nextInt(remainingDeck.size()));
        return card;
    }

    /**
     * Scores card2 against the shared card1, each rule applying only when earlier ones fail: big
     * joker 6, little joker 5, equal rank 4, rank gap of 1 or 2 in the same suit 3, that gap in
     * any suit 2, same suit 1, else 0. Example: hearts 5 and hearts 7 have gap 2 and the same
     * suit, so 3.
     */
    public int judge(Card card1,Card card2){
        int score=0;

        if(card2.getSuit().equals("big_joker")){
            score=6;
        }else if(card2.getSuit().equals("little_joker")){
            score=5;
        }else if(card1.getRank()==card2.getRank()){
            score=4;
        }else if((Math.abs(card1.getRank()-card2.getRank())==1||Math.abs(card1.getRank()-card2.getRank())==2)
                &&card1.getSuit().equals(card2.getSuit())){
            score=3;
        }else if(Math.abs(card1.getRank()-card2.getRank())==1||Math.abs(card1.getRank()-card2.getRank())==2){
            score=2;
        }else if(card1.getSuit().equals(card2.getSuit())){
            score=1;
        }
        // With an ace, gaps of 12 and 11 also count as adjacent, so the rules are re-evaluated;
        // e.g. spades 1 and spades 13 give gap 12 with the same suit, so 3 instead of 1. Joker
        // checks come last because a joker never passes the earlier tests.
        if(card1.getRank()==1||card2.getRank()==1){
            if(card1.getRank()==card2.getRank()){
                score=4;
            }else if((Math.abs(card1.getRank()-card2.getRank())==12||Math.abs(card1.getRank()-card2.getRank())==11||
                    Math.abs(card1.getRank()-card2.getRank())==1||Math.abs(card1.getRank()-card2.getRank())==2)
                    &&card1.getSuit().equals(card2.getSuit())){
                score=3;
            }else if(Math.abs(card1.getRank()-card2.getRank())==12||Math.abs(card1.getRank()-card2.getRank())==11||
                    Math.abs(card1.getRank()-card2.getRank())==1||Math.abs(card1.getRank()-card2.getRank())==2){
                score=2;
            }else if(card1.getSuit().equals(card2.getSuit())){
                score=1;
            }else if(card2.getSuit().equals("big_joker")){
                score=6;
            }else if(card2.getSuit().equals("little_joker")){
                score=5;
            }
        }
        return score;
    }
}
