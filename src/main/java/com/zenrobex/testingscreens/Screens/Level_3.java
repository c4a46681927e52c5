/*
 * Runs a faster variant of the plane level as a libGDX screen that takes its own input, with
 * arrows as the hazard and a heavier pull than the fireball level. The constructor loads assets
 * and preferences, and render does everything else per frame. While running, render spawns and
 * scrolls coins, super coins and arrows, rebuilds their hit rectangles, and moves the plane by tap
 * and gravity. It then checks the plane's rectangle against each list. gameState switches between
 * running (1), waiting for a tap (0) and crashed (2). The best score lives under "scoreL3" in
 * "gamePrefs", beside the ad counter that key presses save.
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

public class Level_3 implements Screen, InputProcessor
{
    private final MainClass game;
    public SpriteBatch batch;
    private Hud hud;
    private OrthographicCamera camera;

    private AdService adService;

    /**
     * Shared store with this level's best under "scoreL3", the ad interval under "time" and the ad
     * counter under "j".
     */
    Preferences preferences;
    /**
     * Frames since the last interstitial ad; loaded here and saved when a key leaves the level.
     */
    int j;

    Texture bg;
    Texture [] planes;
    /**
     * Flying frame, 0 or 1; render flips it every eight frames using pause as the counter.
     */
    int planeState = 0;
    int pause = 0;
    /**
     * Per-frame pull added to velocity, heavier than the fireball level's 1; it pairs with a
     * stronger tap of -22.
     */
    float gravity = 1.2f;
    float velocity =0f;
    /**
     * Bottom edge of the plane in pixels, measured up from the screen bottom.
     */
    int planeY;

    //Level general data
    Texture coin;
    Texture superCoin;
    Texture arrow;
    Random random;
    /**
     * Frame counters that spawn an arrow, coin or super coin once they pass their limits.
     */
    int arrowCount;
    int coinCount;
    int superCoinCount;
    /**
     * Each kind is kept as parallel x, y and rectangle lists sharing one index; removals must hit
     * all three at that index to keep them aligned.
     */
    ArrayList<Integer> coinXs = new ArrayList<>();
    ArrayList<Integer> coinYs = new ArrayList<>();
    ArrayList<Rectangle> coinRectangles = new ArrayList<>();

    ArrayList<Integer> superCoinXs = new ArrayList<>();
    ArrayList<Integer> superCoinYs = new ArrayList<>();
    ArrayList<Rectangle> superCoinRectangles = new ArrayList<>();

    ArrayList<Integer> arrowXs = new ArrayList<>();
    ArrayList<Integer> arrowYs = new ArrayList<>();
    ArrayList<Rectangle> arrowRectangles = new ArrayList<>();

    Sound coinCollect;
    Sound bombHit;
    /**
     * Set once the crash sound has played so it does not repeat while the plane stays crashed;
     * cleared on restart.
     */
    int bombPlayed = 0;
    Rectangle planeRect;


    //game states
    int gameState = 1; //0=start game 1=running game 2=stop game
    /**
     * The state and score belong to this instance, so every visit to the level starts a new run.
     */
    int score = 0;

    /**
     * Registers this screen for input and catches the Android BACK key so keyDown sees it, then
     * loads the assets that dispose frees.
     */
    public Level_3(MainClass game)//Constructor of our class needs MainClass instance
    {
        this.game = game;
        Gdx.input.setInputProcessor(this);//This wired the screen with the InputProcessor
        Gdx.input.setCatchKey(Input.Keys.BACK,true);
        batch = new SpriteBatch();
        hud = new Hud(batch);//We give the hud our SpriteBatch
        camera = new OrthographicCamera();
        preferences = Gdx.app.getPreferences("gamePrefs");
        j = preferences.getInteger("j");

        bg = new Texture("level_3_bg.png");


        // Slots 0 and 1 are flying frames; slot 2 is the explosion shown after a crash.
        planes = new Texture[8];
        planes[0] = new Texture("fly-1.png");
        planes[1] = new Texture("fly-2.png");
        planes[2] = new Texture("explosion.png");

        //Game data gen specific
        coin = new Texture("dollar.png");
        superCoin = new Texture("bitcoin.png");
        arrow = new Texture("level_3_arrow.png");

        random = new Random();
        coinCollect = Gdx.audio.newSound(Gdx.files.internal("coin_collect1.wav"));
        bombHit = Gdx.audio.newSound(Gdx.files.internal("Bomb 2-SoundBible.com-953367492.wav"));

    }

    /**
     * Queues a coin at the right edge with a bottom edge in [-50, height - 50); a draw of 0.25 on
     * a 1080-pixel screen gives y = 220.
     */
    public void makeCoin(){
        float randCoin = random.nextFloat() * Gdx.graphics.getHeight() - 50;
        coinYs.add((int)randCoin);
        coinXs.add(Gdx.graphics.getWidth());
    }

    /**
     * Same placement as makeCoin, into the super coin lists.
     */
    public void makeSuperCoin(){
        float randCoin = random.nextFloat() * Gdx.graphics.getHeight() - 50;
        superCoinYs.add((int)randCoin);
        superCoinXs.add(Gdx.graphics.getWidth());
    }

    /**
     * Same placement as makeCoin, into the arrow lists.
     */
    public void makeArrow(){
        float arrowVertical = random.nextFloat()*Gdx.graphics.getHeight() - 50;
        arrowYs.add((int)arrowVertical);
        arrowXs.add(Gdx.graphics.getWidth());
    }

    /**
     * Takes the ad service on each show; it may be null, which render checks.
     */
    @Override
    public void show()
    {
        // Retrieve the AdService from MainClass
        adService = MainClass.adService;
    }

    @Override
    public void render(float deltaTime) {
        Gdx.gl.glClearColor(0,0,0,1);//RGBA
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        camera.update();
        batch.begin();
        batch.draw(bg,0,0, Gdx.graphics.getWidth(),Gdx.graphics.getHeight());

        if(gameState == 1){
            // A coin appears on the frame after the counter reaches 60, so one every 61 frames;
            // super coins come every 151 frames and arrows every 51.
            if(coinCount<60)
                coinCount++;
            else{
                coinCount = 0;
                makeCoin();
            }
            // Rebuilt in list order so index i lines up with coinXs and coinYs; the rectangle uses
            // the x after the 12-pixel move, not the drawn x.
            coinRectangles.clear();
            for(int i=0;i<coinYs.size();i++){
                batch.draw(coin,coinXs.get(i),coinYs.get(i));
                coinXs.set(i,coinXs.get(i)-12);
                //Adding rectangle accordingly
                coinRectangles.add(new Rectangle(coinXs.get(i),coinYs.get(i),
                        coin.getWidth(),coin.getHeight()));
            }

            if(superCoinCount<150)
                superCoinCount++;
            else{
                superCoinCount = 0;
                makeSuperCoin();
            }
            superCoinRectangles.clear();
            for(int i=0;i<superCoinYs.size();i++){
                batch.draw(superCoin,superCoinXs.get(i),superCoinYs.get(i));
                // Super coins scroll at 12 pixels a frame, like coins; arrows move at 10.
                superCoinXs.set(i,superCoinXs.get(i)-12);
                //Adding rectangle accordingly
                superCoinRectangles.add(new Rectangle(superCoinXs.get(i),superCoinYs.get(i),
                        superCoin.getWidth(),superCoin.getHeight()));
            }

            if(arrowCount<50)
                arrowCount++;
            else{
                arrowCount = 0;
                makeArrow();
            }
            arrowRectangles.clear();
            for(int i=0;i<arrowYs.size();i++){
                batch.draw(arrow,arrowXs.get(i),arrowYs.get(i));
                // After this move the arrow's hit box is its sprite shrunk by 10 pixels in width
                // and height from the bottom-left corner.
                arrowXs.set(i,arrowXs.get(i)-10);
                //Adding rectangle accordingly
                arrowRectangles.add(new Rectangle(arrowXs.get(i), arrowYs.get(i),
                        arrow.getWidth()-10, arrow.getHeight()-10));

            }
            if(Gdx.input.justTouched()){
                // A tap sets velocity to -22; with gravity 1.2 it becomes -20.8 and the plane
                // rises about 20 pixels this frame.
                velocity=-22;
            }
            if(pause<7){
                pause++;
            }else {
                pause = 0;
                if(planeState < 1) {
                    planeState++;
                } else {
                    //The original plane position i need
                    planeState = 0;
                }
            }
            velocity+=gravity;
            // Compound assignment casts the float result back to int, dropping the fraction:
            // planeY 100 with velocity -20.8 becomes 120, and with velocity 0.2 becomes 99.
            planeY-=velocity;
            // Both edges are clamped, so the plane stays on screen.
            if(planeY<=0){
                planeY=0;
            }
            // The top clamp uses the height of planes[0], keeping the plane's top edge at the
            // screen top.
            if(planeY>=Gdx.graphics.getHeight()-planes[0].getHeight()){
                planeY=Gdx.graphics.getHeight()-planes[0].getHeight();
            }
        }
        else if(gameState == 0)//If scene 0 is playing
        {

            if(Gdx.input.justTouched()){
                gameState = 1;
            }
        }else if(gameState == 2)//Stuck scene
        {
            //A touch restarts the level
            if(Gdx.input.justTouched()){
                gameState = 1;
                // A restart re-centres the plane vertically and empties every object list before
                // the next running frame.
                planeY = Gdx.graphics.getHeight()/2;
                score = 0;
                velocity=0;
                coinXs.clear();
                coinYs.clear();
                coinRectangles.clear();
                coinCount=0;
                arrowXs.clear();
                arrowYs.clear();
                arrowRectangles.clear();
                superCoinXs.clear();
                superCoinYs.clear();
                superCoinRectangles.clear();
                bombPlayed = 0;
            }
        }

        if(gameState == 2)
        {
            // The explosion is centred on the plane's fixed x, one third across the screen.
            batch.draw(planes[2], Gdx.graphics.getWidth()/3-planes[2].getWidth()/2, planeY);
        }
        else
        {
            batch.draw(planes[planeState], Gdx.graphics.getWidth()/3-planes[0].getWidth()/2, planeY);
        }
        // Rebuilt every frame in every state; coins are collected only while running.
        planeRect = new Rectangle(Gdx.graphics.getWidth()/3-planes[0].getWidth()/2, planeY, planes[planeState].getWidth(), planes[planeState].getHeight());

        //Checking for collisions
        for(int i=0;i<coinRectangles.size();i++){
            // Only one coin is taken per frame; the break leaves the loop right after the removal.
            // Each coin adds 1, and the stored best is rewritten once the run passes it.
            if(gameState == 1 && Intersector.overlaps(planeRect,coinRectangles.get(i))){
                coinCollect.play();
                score++;
                int highScore  = preferences.getInteger("scoreL3");
                if(score>highScore)
                {
                    preferences.remove("scoreL3");
                    preferences.putInteger("scoreL3",score).flush();
                }
                coinRectangles.remove(i);
                coinXs.remove(i);
                coinYs.remove(i);
                break;
            }
        }

        //Super coin collision
        for(int i=0;i<superCoinRectangles.size();i++){
            if(gameState == 1 && Intersector.overlaps(planeRect,superCoinRectangles.get(i))){
                // A super coin scores 2, plays no sound and releases 11 coins (j from 0 to 10);
                // this local j shadows the ad-counter field.
                score+=2;
                int highScore  = preferences.getInteger("scoreL3");
                if(score>highScore)
                {
                    preferences.remove("scoreL3");
                    preferences.putInteger("scoreL3",score).flush();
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

        for(int i=0;i<arrowRectangles.size();i++){
            // Arrows are tested in every state; any overlap sets the crashed state, and bombPlayed
            // keeps the sound to once per crash.
            if(Intersector.overlaps(planeRect,arrowRectangles.get(i))){
                if(bombPlayed==0){
                    bombHit.play();
                    bombPlayed++;
                }
                gameState = 2;
            }
        }


        //Show an interstitial ad once every "time" frames
        int time = preferences.getInteger("time");
        // With "time" at 200, j climbs to 200 over 200 frames and the ad shows on frame 201, then
        // counting restarts at 0.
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
        // The HUD gets the live score and the stored best for this level each frame.
        hud.editData(score,preferences.getInteger("scoreL3"));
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

    /**
     * Frees everything the constructor loaded; it runs through hide, so the screen must not render
     * afterwards.
     */
    @Override
    public void dispose()
    {
        //MainClass don't dispose all classes the sub class is responsible for
        batch.dispose();
        hud.dispose();
        bg.dispose();
        planes[0].dispose();
        planes[1].dispose();
        planes[2].dispose();
        coin.dispose();
        superCoin.dispose();
        arrow.dispose();
        coinCollect.dispose();
        bombHit.dispose();

    }

    @Override
    public boolean keyDown(int keycode){
        // Any key, including the caught BACK key, saves the ad counter for the next screen and
        // switches to a new StartMenu; keyUp does the same.
        preferences.putInteger("j",j).flush();
        game.setScreen(new StartMenu(game));
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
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
