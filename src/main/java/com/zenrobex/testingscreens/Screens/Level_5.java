/*
 * Runs a side-scrolling level in which a plane falls under gravity, rises on each tap, collects
 * coins and dodges bombs, missiles and fireballs. The constructor registers this object for key
 * input, reads the saved counter j and loads every texture and sound. Each render call then runs
 * one frame: spawn timers add items at the right edge, items move left and get fresh hitboxes, the
 * plane moves, and collisions change the score or gameState. gameState selects the mode: 1 plays,
 * 0 waits for a tap, and 2 shows the explosion until a tap resets the run.
 */
package com.zenrobex.testingscreens.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.zenrobex.testingscreens.AdService;
import com.zenrobex.testingscreens.MainClass;
import com.zenrobex.testingscreens.Scenes.Hud;

import java.util.ArrayList;
import java.util.Random;

/**
 * Touches are read by polling Gdx.input.justTouched in render, so the touch callbacks return false
 * and only key events act.
 */
public class Level_5 implements Screen, InputProcessor {
    private final MainClass game;
    public SpriteBatch batch;
    private Hud hud;
    private OrthographicCamera camera;
    Preferences preferences;
    /**
     * Compared with the stored "time" value in render; it is loaded from and saved back to
     * preferences so the count carries across screens.
     */
    int j;
    Texture bg;
    /**
     * render reads slots 0 and 1 as the two flight frames and slot 2 as the explosion.
     */
    Texture[] planes;
    Texture coin, superCoin, bomb,missile,fireball;
    int planeState = 0;
    /**
     * Both score and gameState belong to this instance, so a new Level_5 starts a new run.
     */
    int score;
    int pause = 0;
    /**
     * gravity is added to velocity every playing frame and velocity is subtracted from planeY, so
     * a negative velocity moves the plane up; planeY starts at 0, the bottom of the screen.
     */
    float gravity = 1.2f;
    float velocity = 0;
    int planeY;
    /**
     * Each counter holds the frames passed since its kind last spawned.
     */
    int coinCount;
    int superCoinCount;
    int bombCount,missileCount,fireballCount;
    Random random;
    /**
     * The X, Y and rectangle lists of one kind run in parallel: index i in each describes the same
     * item, so a removal must hit all three at that index.
     */
    ArrayList<Integer> coinXs = new ArrayList<>();
    ArrayList<Integer> coinYs = new ArrayList<>();
    ArrayList<Rectangle> coinRectangles = new ArrayList<>();

    ArrayList<Integer> superCoinXs = new ArrayList<>();
    ArrayList<Integer> superCoinYs = new ArrayList<>();
    ArrayList<Rectangle> superCoinRectangles = new ArrayList<>();

    ArrayList<Integer> bombXs = new ArrayList<>();
    ArrayList<Integer> bombYs = new ArrayList<>();
    ArrayList<Rectangle> bombRectangles = new ArrayList<>();

    ArrayList<Integer> missileXs = new ArrayList<>();
    ArrayList<Integer> missileYs = new ArrayList<>();
    ArrayList<Rectangle> missileRectangles = new ArrayList<>();

    ArrayList<Integer> fireballXs = new ArrayList<>();
    ArrayList<Integer> fireballYs = new ArrayList<>();
    ArrayList<Rectangle> fireballRectangles = new ArrayList<>();

    Sound coinCollect, bombHit;
    /**
     * Shared by all three hazard checks, so the hit sound plays once per run; a restart sets it
     * back to 0.
     */
    int bombPlayed=0;
    int gameState = 1;
    Rectangle planeRect;
    private AdService adService;
    public Level_5(MainClass game) {
        this.game = game;
        Gdx.input.setInputProcessor(this);
        // Catching BACK sends the Android back key to keyDown instead of letting the system handle
        // it.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        batch = new SpriteBatch();
        hud=new Hud(batch);
        camera = new OrthographicCamera();
        preferences = Gdx.app.getPreferences("gamePrefs");
        // getInteger returns 0 when the key has never been stored.
        j=preferences.getInteger("j");
        bg = new Texture("level_5_bg.png");

        planes=new Texture[8];
        planes[0]= new Texture("fly-1.png");
        planes[1]=new Texture("fly-2.png");
        planes[2]= new Texture("explosion.png");

        coin=new Texture("dollar.png");
        superCoin =new Texture("bitcoin.png");
        bomb=new Texture("bomb.png");
        missile=new Texture("missile.png");
        fireball=new Texture("fireball_2.png");
        random=new Random();
        coinCollect=Gdx.audio.newSound(Gdx.files.internal("coin_collect1.wav"));
        bombHit=Gdx.audio.newSound(Gdx.files.internal("Bomb 2-SoundBible.com-953367492.wav"));
    }


    public void makeCoin(){
        // The height lies from -50 up to just under screen height minus 50; on a 1080-pixel screen
        // a draw of 0.5 gives 540 - 50 = 490, and the item starts at X equal to the screen width.
        float height=random.nextFloat()* Gdx.graphics.getHeight()-50;
        coinYs.add((int)height);
        coinXs.add(Gdx.graphics.getWidth());
    }
    public void makeSuperCoin(){
        float height=random.nextFloat()* Gdx.graphics.getHeight()-50;
        superCoinYs.add((int)height);
        superCoinXs.add(Gdx.graphics.getWidth());
    }

    public void makeBomb(){
        float height=random.nextFloat()* Gdx.graphics.getHeight()-50;
        bombYs.add((int)height);
        bombXs.add(Gdx.graphics.getWidth());
    }
    public void makeMissile(){
        float height=random.nextFloat()* Gdx.graphics.getHeight()-50;
        missileYs.add((int)height);
        missileXs.add(Gdx.graphics.getWidth());
    }
    public void makeFireball(){
        float height=random.nextFloat()* Gdx.graphics.getHeight()-50;
        fireballYs.add((int)height);
        fireballXs.add(Gdx.graphics.getWidth());
    }

    @Override
    public void show() {
        // The ad service is read from MainClass each time the screen is shown and may be null,
        // which the ad call in render checks.
        adService = MainClass.adService;
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        camera.update();
        batch.begin();
        batch.draw(bg,0,0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        if(gameState==1){
            // The counter climbs from 0 to 30 and spawns on the next frame, so one coin appears
            // every 31 frames; the same pattern gives super coins and fireballs every 151, bombs
            // every 81 and missiles every 181.
            if(coinCount<30){
                coinCount++;
            }else{
                coinCount=0;
                makeCoin();
            }
            // Rectangles are rebuilt from the moved X, so each hitbox sits one step left of where
            // its sprite was drawn this frame.
            coinRectangles.clear();
            for(int i=0;i<coinYs.size();i++){
                batch.draw(coin,coinXs.get(i),coinYs.get(i));
                coinXs.set(i,coinXs.get(i)-12);
                coinRectangles.add(new Rectangle(coinXs.get(i), coinYs.get(i), coin.getWidth(), coin.getHeight()));
            }

            if(superCoinCount<150){
                superCoinCount++;
            }else{
                superCoinCount=0;
                makeSuperCoin();
            }
            superCoinRectangles.clear();
            for(int i=0;i<superCoinYs.size();i++){
                batch.draw(superCoin,superCoinXs.get(i),superCoinYs.get(i));
                superCoinXs.set(i,superCoinXs.get(i)-12);
                superCoinRectangles.add(new Rectangle(superCoinXs.get(i), superCoinYs.get(i), superCoin.getWidth(), superCoin.getHeight()));
            }

            if(bombCount<80){
                bombCount++;
            }else{
                bombCount=0;
                makeBomb();
            }
            bombRectangles.clear();
            for(int i=0;i<bombYs.size();i++){
                batch.draw(bomb,bombXs.get(i),bombYs.get(i));
                bombXs.set(i,bombXs.get(i)-11);
                // Hazard hitboxes are 10 pixels narrower and shorter than the texture, anchored at
                // the bottom-left corner.
                bombRectangles.add(new Rectangle(bombXs.get(i), bombYs.get(i), bomb.getWidth()-10, bomb.getHeight()-10));
            }

            if(missileCount<180){
                missileCount++;
            }else{
                missileCount=0;
                makeMissile();
            }
            missileRectangles.clear();
            for(int i=0;i<missileYs.size();i++){
                batch.draw(missile,missileXs.get(i),missileYs.get(i));
                missileXs.set(i,missileXs.get(i)-15);
                missileRectangles.add(new Rectangle(missileXs.get(i), missileYs.get(i), missile.getWidth()-10, missile.getHeight()-10));
            }

            if(fireballCount<150){
                fireballCount++;
            }else{
                fireballCount=0;
                makeFireball();
            }
            fireballRectangles.clear();
            for(int i=0;i<fireballYs.size();i++){
                batch.draw(fireball,fireballXs.get(i),fireballYs.get(i));
                fireballXs.set(i,fireballXs.get(i)-13);
                fireballRectangles.add(new Rectangle(fireballXs.get(i), fireballYs.get(i), fireball.getWidth()-10, fireball.getHeight()-10));
            }

            if (Gdx.input.justTouched()) {
                // A tap replaces any fall speed; with gravity 1.2, velocity returns to 0 after 20
                // frames, so one tap lifts the plane by about 22.8 + 21.6 + ... + 1.2 = 228
                // pixels, less the truncation to int.
                velocity = -24;
            }
            // pause runs 0 to 7, so planeState flips between 0 and 1 every 8 frames.
            if (pause < 7) {
                pause++;
            } else {
                pause = 0;
                if (planeState < 1) {
                    planeState++;
                } else {
                    planeState = 0;
                }
            }

            velocity+=gravity;
            planeY=(int)(planeY-velocity);

            // The plane is clamped at the bottom and the top, so it stays on screen.
            if(planeY<=0){
                planeY=0;

            }
            // The top limit uses the height of frame 0 for either frame.
            if(planeY>=Gdx.graphics.getHeight()-planes[0].getHeight()){
                planeY=Gdx.graphics.getHeight()-planes[0].getHeight();
            }
        }
        else if(gameState==0) {
            // Waits for a tap to start play.
            if (Gdx.input.justTouched()) {
                gameState=1;
            }
        }else if (gameState == 2) {
            // The restart runs in the same frame before the collision checks, so clearing the
            // hazard lists here lets the run resume.
            if (Gdx.input.justTouched()) {
                gameState = 1;
                planeY=Gdx.graphics.getHeight()/2;
                score = 0;
                velocity=0;

                coinXs.clear();
                coinYs.clear();
                coinRectangles.clear();
                coinCount=0;

                bombXs.clear();
                bombYs.clear();
                bombRectangles.clear();

                missileXs.clear();
                missileYs.clear();
                missileRectangles.clear();

                fireballXs.clear();
                fireballYs.clear();
                fireballRectangles.clear();

                superCoinXs.clear();
                superCoinYs.clear();
                superCoinRectangles.clear();

                bombPlayed=0;
            }
        }

        if(gameState==2){
            // The explosion is centred with its own width; flight frames are centred with the
            // width of frame 0.
            batch.draw(planes[2],(Gdx.graphics.getWidth()/4) -(planes[2].getWidth()/2),planeY);
        }else{
            batch.draw(planes[planeState],(Gdx.graphics.getWidth()/4) -(planes[0].getWidth()/2),planeY);
        }
        // The hitbox is placed at a quarter of the screen width, where the sprite is drawn, and it
        // takes its size from the current animation frame.
        planeRect=new Rectangle((Gdx.graphics.getWidth()/4)-(planes[0].getWidth()/2), planeY,planes[planeState].getWidth(),planes[planeState].getHeight());


        // Coins are collected only while playing. Removing index i from all
        // three lists keeps them aligned, and the break limits pickup to one coin per frame.
        for(int i=0;i<coinRectangles.size();i++){
            if(gameState == 1 && Intersector.overlaps(planeRect,coinRectangles.get(i))){
                coinCollect.play();
                score++;
                // The best score is read again on each pickup; the default 0 means the first coin
                // of a fresh install sets a record.
                int high=preferences.getInteger("scoreL5");
                if(score>high){
                    preferences.remove("scoreL5");
                    preferences.putInteger("scoreL5",score).flush();
                }
                coinRectangles.remove(i);
                coinXs.remove(i);
                coinYs.remove(i);
                break;
            }
        }
        for(int i=0;i<superCoinRectangles.size();i++){
            if(gameState == 1 && Intersector.overlaps(planeRect,superCoinRectangles.get(i))){
                // A super coin is worth 2 points and then spawns 11 coins at the right edge, since
                // the loop runs j from 0 to 10; that loop j hides the field j.
                score+=2;
                int high=preferences.getInteger("scoreL5");
                if(score>high){
                    preferences.remove("scoreL5");
                    preferences.putInteger("scoreL5",score).flush();
                }
                superCoinRectangles.remove(i);
                superCoinXs.remove(i);
                superCoinYs.remove(i);
                for(int j=0;j<=10;j++){
                    makeCoin();
                }
                break;
            }
        }
        // Hazards end the run in any state. In state 2 the rectangles from the last playing frame
        // stay unchanged, so the overlap keeps gameState at 2 until a tap clears them.
        for(int i=0;i<bombRectangles.size();i++){
            if(Intersector.overlaps(planeRect,bombRectangles.get(i))){
                if(bombPlayed==0){
                    bombHit.play();
                    bombPlayed++;
                }
                gameState=2;
            }
        }
        for(int i=0;i<missileRectangles.size();i++){
            if(Intersector.overlaps(planeRect,missileRectangles.get(i))){
                if(bombPlayed==0){
                    bombHit.play();
                    bombPlayed++;
                }
                gameState=2;
            }
        }
        for(int i=0;i<fireballRectangles.size();i++){
            if(Intersector.overlaps(planeRect,fireballRectangles.get(i))){
                if(bombPlayed==0){
                    bombHit.play();
                    bombPlayed++;
                }
                gameState=2;
            }
        }

        // j counts frames up to the stored "time" value, then an interstitial is requested and j
        // restarts; with time set to 600, one request follows every 601 frames.
        int time=preferences.getInteger("time");
        if(j<time) j++;
        else{
            if (adService != null) { adService.showInterstitialAd(); }
            j=0;
        }
        // The batch is ended before the Hud stage draws; the Hud was built with this batch, and a
        // SpriteBatch cannot begin again until it has ended.
        batch.end();
        hud.getStage().act(delta);
        // The Hud shows the current score beside the stored best.
        hud.editData(score,preferences.getInteger("scoreL5"));
        hud.getStage().draw();
    }

    @Override
    public void dispose() {
        // Frees the batch, the Hud and every texture and sound the constructor loaded, including
        // the three plane slots.
        batch.dispose();
        hud.dispose();
        bg.dispose();
        planes[0].dispose();
        planes[1].dispose();
        planes[2].dispose();
        coin.dispose();
        superCoin.dispose();
        bomb.dispose();
        missile.dispose();
        fireball.dispose();
        coinCollect.dispose();
        bombHit.dispose();
    }

    @Override
    public boolean keyDown(int keycode) {
        // Any key press, including the caught back key, saves j so the ad count carries over, then
        // opens the start menu.
        preferences.putInteger("j",j).flush();
        game.setScreen(new StartMenu(game));
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        // A release does the same as a press, so one key stroke can reach both handlers.
        preferences.putInteger("j",j).flush();
        game.setScreen(new StartMenu(game));
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {
        // Each visit builds a new screen, so leaving it frees this one.
        dispose();
    }
}
