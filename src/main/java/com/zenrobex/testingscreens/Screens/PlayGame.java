/*
 * Runs one level as a per-frame loop. On each running frame, render scrolls coins, super coins and
 * bombs left from the right edge, moves the plane under a constant pull and tap impulses, and then
 * tests overlaps against the plane's rectangle. Each object kind lives in three parallel lists (x,
 * y, rectangle) that must stay index-aligned, and the rectangles are rebuilt every running frame
 * from the moved positions. gameState switches between running (1) and stopped after a bomb (2);
 * in the stopped state a tap resets the run. Scores feed the HUD and the stored "scoreL1" best,
 * and the frame counter j, shared through preferences, triggers an interstitial request.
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
 * Level 1. The plane stays at a fixed x while coins, super coins and bombs scroll in from the
 * right edge.
 */
public class PlayGame implements Screen, InputProcessor
{
    private final MainClass game;
    public SpriteBatch batch;
    private Hud hud;
    private OrthographicCamera camera;

    /**
     * Null until show() runs; while it is null the ad step in render is skipped.
     */
    private AdService adService;
    Preferences preferences;
    /**
     * Frames since the last interstitial request, restored from and saved to the "j" preference so
     * the count carries across screens.
     */
    int j;

    Texture bg;
    /**
     * Only slots 0 to 2 are loaded: two flight frames and the explosion. While the plane flies,
     * planeState picks slot 0 or 1.
     */
    Texture [] planes;
    int planeState = 0;
    /**
     * Frame counter for the flight animation: it runs 0 to 7, so planeState flips every 8 frames.
     */
    int pause = 0;
    float gravity = 1f;
    /**
     * Pixels per frame. Negative values move the plane up, because render does planeY -= velocity.
     */
    float velocity =0f;
    /**
     * Starts at 0, the bottom edge; only a restart centres it.
     */
    int planeY;

    Texture coin;
    Texture superCoin;
    Texture bomb;
    Random random;
    int bombCount;
    int coinCount;
    int superCoinCount;

    /**
     * Index i in coinXs, coinYs and coinRectangles describes the same coin, so every removal must
     * hit all three lists at the same index.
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

    Sound coinCollect;
    Sound bombHit;
    /**
     * Set to 1 once the bomb sound plays, so the frames spent overlapping while stopped don't
     * replay it; a restart sets it back to 0.
     */
    int bombPlayed = 0;
    Rectangle planeRect;

    int gameState = 1; //0=start game 1=running game 2=stop game
    int score = 0;

    public PlayGame(MainClass game)
    {
        this.game = game;
        // Taps are polled through justTouched, so this processor only serves key events. Catching
        // BACK sends the Android back key to keyDown instead of letting it close the app.
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchKey(Input.Keys.BACK,true);
        batch = new SpriteBatch();
        hud = new Hud(batch);
        camera = new OrthographicCamera();
        preferences = Gdx.app.getPreferences("gamePrefs");
        j = preferences.getInteger("j");

        bg = new Texture("level_1_bg.png");

        planes = new Texture[8];
        planes[0] = new Texture("fly-1.png");
        planes[1] = new Texture("fly-2.png");
        planes[2] = new Texture("explosion.png");

        coin = new Texture("dollar.png");
        superCoin = new Texture("bitcoin.png");
        bomb = new Texture("bomb.png");

        random = new Random();
        coinCollect = Gdx.audio.newSound(Gdx.files.internal("coin_collect1.wav"));
        bombHit = Gdx.audio.newSound(Gdx.files.internal("Bomb 2-SoundBible.com-953367492.wav"));

    }

    public void makeCoin(){
        // nextFloat is in [0,1), so with a height of 720 the y runs from -50 to just under 670.
        // The x is the full width, so each coin enters from off-screen.
        float randCoin = random.nextFloat() * Gdx.graphics.getHeight() - 50;
        coinYs.add((int)randCoin);
        coinXs.add(Gdx.graphics.getWidth());
    }

    public void makeSuperCoin(){
        float randCoin = random.nextFloat() * Gdx.graphics.getHeight() - 50;
        superCoinYs.add((int)randCoin);
        superCoinXs.add(Gdx.graphics.getWidth());
    }

    public void makeBomb(){
        float bombVertical = random.nextFloat()*Gdx.graphics.getHeight() - 50;
        bombYs.add((int)bombVertical);
        bombXs.add(Gdx.graphics.getWidth());
    }

    @Override
    public void show()
    {
        // Read here rather than in the constructor; setScreen calls show after the screen is
        // built.
        adService = MainClass.adService;
    }

    @Override
    public void render(float deltaTime)
    {
        Gdx.gl.glClearColor(0,0,0,1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        camera.update();
        batch.begin();
        batch.draw(bg,0,0,Gdx.graphics.getWidth(),Gdx.graphics.getHeight());

        if(gameState == 1)
        {
            // The counter counts 0 to 60 and spawns on the next frame, so a coin appears every 61
            // frames. Super coins appear every 201 frames and bombs every 91.
            if(coinCount<60)
                coinCount++;
            else{
                coinCount = 0;
                makeCoin();
            }
            coinRectangles.clear();
            for(int i=0;i<coinYs.size();i++){
                // The sprite is drawn at its old x and then moved 10 px. The rectangle therefore
                // sits where the sprite will be drawn next frame, and collisions test that spot.
                batch.draw(coin,coinXs.get(i),coinYs.get(i));
                coinXs.set(i,coinXs.get(i)-10);
                coinRectangles.add(new Rectangle(coinXs.get(i),coinYs.get(i),
                        coin.getWidth(),coin.getHeight()));
            }

            if(superCoinCount<200)
                superCoinCount++;
            else{
                superCoinCount = 0;
                makeSuperCoin();
            }
            superCoinRectangles.clear();
            for(int i=0;i<superCoinYs.size();i++){
                batch.draw(superCoin,superCoinXs.get(i),superCoinYs.get(i));
                // Super coins move 12 px per frame, bombs 11 and coins 10.
                superCoinXs.set(i,superCoinXs.get(i)-12);
                superCoinRectangles.add(new Rectangle(superCoinXs.get(i),superCoinYs.get(i),
                        superCoin.getWidth(),superCoin.getHeight()));
            }

            if(bombCount<90)
                bombCount++;
            else{
                bombCount = 0;
                makeBomb();
            }
            bombRectangles.clear();
            for(int i=0;i<bombYs.size();i++){
                batch.draw(bomb,bombXs.get(i),bombYs.get(i));
                bombXs.set(i,bombXs.get(i)-11);
                // The bomb hitbox is 10 px narrower and shorter than its texture and anchored at
                // the bottom-left, so near misses on the top and right edges don't count.
                bombRectangles.add(new Rectangle(bombXs.get(i), bombYs.get(i),
                        bomb.getWidth()-10, bomb.getHeight()-10));
            }

            if(Gdx.input.justTouched()){
                // A tap sets velocity rather than adding to it. After the gravity step the plane
                // rises 19 px, then 18, and so on, and it starts falling after about 20 frames.
                velocity=-20;
            }
            if(pause<7){
                pause++;
            }else {
                pause = 0;
                if(planeState < 1) {
                    planeState++;
                } else {
                    planeState = 0;
                }
            }
            velocity+=gravity;
            // The compound assignment casts the float result back to int, truncating it.
            planeY-=velocity;
            if(planeY<=0){
                planeY=0;
            }
            // Keeps the plane's top at the screen top, using the height of planes[0].
            if(planeY>=Gdx.graphics.getHeight()-planes[0].getHeight()){
                planeY=Gdx.graphics.getHeight()-planes[0].getHeight();
            }
        }
        else if(gameState == 0)
        {
            if(Gdx.input.justTouched()){
                gameState = 1;
            }
        }else if(gameState == 2)
        {
            if(Gdx.input.justTouched()){
                gameState = 1;
                // Restarts the run: the plane goes to mid-screen, score and velocity go to 0,
                // every sprite list is emptied and the bomb sound is re-armed.
                planeY = Gdx.graphics.getHeight()/2;
                score = 0;
                velocity=0;
                coinXs.clear();
                coinYs.clear();
                // The rectangles must be cleared too. Otherwise the bomb loop later in this same
                // frame would find the old hit and set state 2 again.
                coinRectangles.clear();
                coinCount=0;
                bombXs.clear();
                bombYs.clear();
                bombRectangles.clear();
                superCoinXs.clear();
                superCoinYs.clear();
                superCoinRectangles.clear();
                bombPlayed = 0;
            }
        }

        if(gameState == 2)
        {
            // The explosion is centred by its own width, not the plane's.
            batch.draw(planes[2], Gdx.graphics.getWidth()/3-planes[2].getWidth()/2, planeY);
        }
        else
        {
            batch.draw(planes[planeState], Gdx.graphics.getWidth()/3-planes[0].getWidth()/2, planeY);
        }
        // Rebuilt every frame, even while stopped. The x uses the width of planes[0], while the
        // size comes from the current frame's texture.
        planeRect = new Rectangle(Gdx.graphics.getWidth()/3-planes[0].getWidth()/2, planeY, planes[planeState].getWidth(), planes[planeState].getHeight());

        for(int i=0;i<coinRectangles.size();i++){
            // The state check keeps a stopped run from scoring. The break limits scoring to one
            // coin per frame and stops the loop right after the three lists shrink.
            if(gameState == 1 && Intersector.overlaps(planeRect,coinRectangles.get(i))){
                coinCollect.play();
                score++;
                int highScore  = preferences.getInteger("scoreL1");
                if(score>highScore)
                {
                    // flush writes the new best at once, so it survives leaving the screen.
                    preferences.remove("scoreL1");
                    preferences.putInteger("scoreL1",score).flush();
                }
                coinRectangles.remove(i);
                coinXs.remove(i);
                coinYs.remove(i);
                break;
            }
        }

        for(int i=0;i<superCoinRectangles.size();i++){
            if(gameState == 1 && Intersector.overlaps(planeRect,superCoinRectangles.get(i))){
                score+=2;
                int highScore  = preferences.getInteger("scoreL1");
                if(score>highScore)
                {
                    preferences.remove("scoreL1");
                    preferences.putInteger("scoreL1",score).flush();
                }
                superCoinRectangles.remove(i);
                superCoinXs.remove(i);
                superCoinYs.remove(i);
                // The loop runs 0 to 10, so it releases 11 coins at the right edge with fresh
                // random heights. This loop's j is a local that shadows the field, so the ad
                // counter is not touched.
                for(int j=0;j<=10;j++){
                    makeCoin();
                }
                break;
            }
        }

        for(int i=0;i<bombRectangles.size();i++){
            // There is no state check here, so an overlap while stopped keeps gameState at 2.
            if(Intersector.overlaps(planeRect,bombRectangles.get(i))){
                if(bombPlayed==0){
                    bombHit.play();
                    bombPlayed++;
                }
                gameState = 2;
            }
        }

        // time is read on every frame. For example, with time 2 and j starting at 0, j goes to 1
        // and then 2, and the third frame requests the ad and resets j to 0.
        int time = preferences.getInteger("time");
        if (j < time) {
            j++;
        } else {
            if (adService != null) {
                adService.showInterstitialAd();
            }
            j = 0;
        }

        batch.end();
        hud.getStage().act(deltaTime);
        // The HUD is updated and drawn after batch.end, so the stage's own drawing isn't nested
        // inside this batch's begin/end.
        hud.editData(score,preferences.getInteger("scoreL1"));
        hud.getStage().draw();
    }

    @Override
    public void resize(int width, int height)
    {

    }

    @Override
    public void pause()
    {

    }

    @Override
    public void resume()
    {

    }

    @Override
    public void hide()
    {
        // Each visit builds a new screen, so leaving it frees this one.
        dispose();
    }

    @Override
    public void dispose()
    {
        batch.dispose();
        hud.dispose();
        bg.dispose();
        // Only the first three slots of planes hold textures.
        planes[0].dispose();
        planes[1].dispose();
        planes[2].dispose();
        coin.dispose();
        superCoin.dispose();
        bomb.dispose();
        coinCollect.dispose();
        bombHit.dispose();
    }

    @Override
    public boolean keyDown(int keycode){
        // Any key, not just BACK, saves the counter and leaves. setScreen then calls hide, which
        // disposes this screen, so nothing after it may use its resources.
        preferences.putInteger("j",j).flush();
        game.setScreen(new StartMenu(game));
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        // Does the same as keyDown, so a release also leaves the level.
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
}
