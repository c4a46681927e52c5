/*
 * Runs one level of a tap-to-fly game. A plane falls under gravity and each tap kicks it upward,
 * while dollar coins, bitcoin super coins and missiles spawn at the right edge and slide left.
 * render drives every frame: in state 1 it spawns, draws and moves objects and updates the plane,
 * then tests the plane's rectangle against the coin, super-coin and missile rectangles built that
 * frame. Coins raise the score and the best score stored under scoreL4, a missile hit switches to
 * state 2, and a tap in state 0 or 2 calls reset. A frame counter kept under j paces interstitial
 * ads, and any key event saves it and returns to the start menu.
 */
package com.zenrobex.testingscreens.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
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

public class Level_4 implements Screen, InputProcessor {

    /**
     * Frame counter for the plane animation; the sprite swaps after every 8 frames.
     */
    int pause = 0;
    float gravity = 1.2f;
    private MainClass game;
    public SpriteBatch batch;
    private Hud hud;
    private OrthographicCamera camera;
    Preferences preferences;
    int j;
    Texture bg;
    /**
     * Only slots 0 and 1 (the two animation frames) and 2 (the explosion) are loaded.
     */
    Texture[] planes;
    /**
     * Index into planes; render toggles it between 0 and 1 while playing.
     */
    static int planeState;
    /**
     * Bottom edge of the plane in screen pixels, with y growing upward.
     */
    static int planeY;
    static float velocity;
    /**
     * 1 means playing and 2 means crashed; in state 0 or 2 a tap starts a new round.
     */
    static int gameState = 1;
    Random random;

    Sound bombHit;
    int bombPlayed = 0;
    static int score;
    /**
     * The coin X, Y and rectangle lists are parallel, so entry i in each describes the same coin
     * and removals must hit all three at the same index.
     */
    static ArrayList<Integer> coinXs = new ArrayList<>();
    static ArrayList<Integer> coinYs = new ArrayList<>();
    static ArrayList<Rectangle> coinRectangles = new ArrayList<>();
    Texture coin;
    Sound coinCollect;
    /**
     * Frames since the last coin spawned; render spawns a coin when it passes 40.
     */
    static int coinCount;

    ArrayList<Integer> superCoinXs;
    ArrayList<Integer> superCoinYs;
    ArrayList<Rectangle> superCoinRectangles;
    Texture superCoin;
    int superCoinCount;

    Texture missile;
    static ArrayList<Integer> missileXs = new ArrayList<>();
    static ArrayList<Integer> missileYs = new ArrayList<>();
    static ArrayList<Rectangle> missileRectangles = new ArrayList<>();
    /**
     * Frames since the last missile spawned; compared against 55 in render.
     */
    int missileCount;

    Rectangle planeRect;
    private AdService adService;

    public Level_4(final MainClass game){
        this.game = game;

        // This screen receives key events itself, and catching Back keeps that key from leaving
        // the app so keyDown and keyUp can handle it.
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchKey(Keys.BACK,true);

        batch = new SpriteBatch();
        hud = new Hud(batch);
        camera = new OrthographicCamera();

        preferences = Gdx.app.getPreferences("gamePrefs");
        // Restores the ad frame counter saved by keyDown or keyUp on an earlier visit.
        j = preferences.getInteger("j");


        bg = new Texture("level_4_bg.jpg");

        planes = new Texture[8];
        planes[0] = new Texture("fly-1.png");
        planes[1] = new Texture("fly-2.png");
        planes[2] = new Texture("explosion.png");

        coin = new Texture("dollar.png");
        superCoin = new Texture("bitcoin.png");
        superCoinXs = new ArrayList<>();
        superCoinYs = new ArrayList<>();
        superCoinRectangles = new ArrayList<>();

        missile = new Texture("missile.png");

        random = new Random();

        coinCollect = Gdx.audio.newSound(Gdx.files.internal("coin_collect1.wav"));
        bombHit = Gdx.audio.newSound(Gdx.files.internal("Bomb 2-SoundBible.com-953367492.wav"));
        // The round state is static, so each visit starts from a fresh round.
        reset();
    }

    public void makeCoin(){
        // Spawn height spans -50 up to just under screen height minus 50, and the cast truncates
        // toward zero: on a 1000 px screen, 0.5 gives 450.
        float height = random.nextFloat() * Gdx.graphics.getHeight() - 50;
        coinYs.add((int) height);
        coinXs.add(Gdx.graphics.getWidth());
    }

    public void makeSuperCoin(){
        float height = random.nextFloat() * Gdx.graphics.getHeight() - 50;
        superCoinYs.add((int) height);
        superCoinXs.add(Gdx.graphics.getWidth());
    }

    public void makeMissile(){
        float height = random.nextFloat() * Gdx.graphics.getHeight() - 50;
        missileYs.add((int) height);
        missileXs.add(Gdx.graphics.getWidth());
    }

    public void reset(){
        gameState = 1;
        // Every round starts with the plane at mid-screen and at rest.
        planeY = Gdx.graphics.getHeight()/2;
        planeState = 0;

        score = 0;
        velocity = 0;

        coinXs.clear();
        coinYs.clear();
        coinRectangles.clear();
        coinCount = 0;

        missileXs.clear();
        missileYs.clear();
        missileRectangles.clear();

        superCoinXs.clear();
        superCoinYs.clear();
        superCoinRectangles.clear();

        bombPlayed = 0;

    }

    @Override
    public void show() {
        adService = MainClass.adService;
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0,0,0,1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        camera.update();

        batch.begin();
        batch.draw(bg, 0,0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        if(gameState == 1){

            // Counts 0 to 40 and spawns on the next frame, so a coin appears once every 41 frames;
            // super coins use 151 frames and missiles 56.
            if(coinCount < 40){
                coinCount++;
            }
            else {
                coinCount = 0;

                makeCoin();
            }
            // Rectangles are rebuilt each frame from current positions, so the collision checks
            // below always see this frame's layout.
            coinRectangles.clear();
            for(int i = 0; i < coinYs.size(); i++){
                batch.draw(coin, coinXs.get(i), coinYs.get(i));
                // Each coin is drawn, then moved 13 px left, and its rectangle uses the moved X,
                // so the hitbox sits one step ahead of the sprite.
                coinXs.set(i, coinXs.get(i) - 13);
                coinRectangles.add(new Rectangle(coinXs.get(i), coinYs.get(i), coin.getWidth(), coin.getHeight()));
            }

            if(superCoinCount < 150){
                superCoinCount++;
            }
            else {
                superCoinCount = 0;

                makeSuperCoin();
            }
            superCoinRectangles.clear();
            for(int i = 0; i < superCoinYs.size(); i++){
                batch.draw(superCoin, superCoinXs.get(i), superCoinYs.get(i));
                superCoinXs.set(i, superCoinXs.get(i) - 12);
                superCoinRectangles.add(new Rectangle(superCoinXs.get(i), superCoinYs.get(i), superCoin.getWidth(), superCoin.getHeight()));
            }

            if(missileCount < 55){
                missileCount++;
            }
            else {
                missileCount = 0;

                makeMissile();
            }
            missileRectangles.clear();
            for(int i = 0; i < missileYs.size(); i++){
                batch.draw(missile, missileXs.get(i), missileYs.get(i));
                missileXs.set(i, missileXs.get(i) - 10);
                // Missile hitboxes are 10 px narrower and shorter than the texture, trimmed from
                // the right and top edges.
                missileRectangles.add(new Rectangle(missileXs.get(i), missileYs.get(i), missile.getWidth() - 10, missile.getHeight() - 10));
            }

            if(Gdx.input.justTouched()){
                // A tap sets, rather than adds to, upward speed, so repeated taps never stack.
                velocity = -22;
            }
            if(pause < 7){
                pause++;
            }
            else {
                pause = 0;

                if(planeState < 1){
                    planeState++;
                }
                else{
                    planeState = 0;
                }
            }

            // With a tap: velocity -22 becomes -20.8, and planeY 100 becomes 120 because the
            // compound assignment truncates the float result to int. The plane keeps rising for
            // about 19 frames before falling.
            velocity += gravity;
            planeY -= velocity;

            // Both edges are clamped, so the plane stays on screen.
            if(planeY <= 0){
                planeY = 0;
            }
            if(planeY >= Gdx.graphics.getHeight() - planes[0].getHeight()){
                planeY = Gdx.graphics.getHeight() - planes[0].getHeight();
            }


        } else if(gameState == 0){
            if(Gdx.input.justTouched()){
                reset();
            }

        }else if(gameState == 2){
            if(Gdx.input.justTouched()){
                reset();
            }
        }

        if(gameState != 2){
            // The plane stays fixed at one third of the screen width; only its Y changes.
            batch.draw(planes[planeState], Gdx.graphics.getWidth()/3 - planes[0].getWidth()/2, planeY);
        }

        // Built in every state, so collision tests below also run after a crash.
        planeRect = new Rectangle(Gdx.graphics.getWidth()/3 - planes[0].getWidth()/2, planeY, planes[planeState].getWidth(), planes[planeState].getHeight());

        // The break allows at most one coin to be collected per frame, which also avoids the index
        // shift from removing during the loop.
        for(int i = 0; i < coinRectangles.size(); i++){
            if(gameState == 1 && Intersector.overlaps(planeRect, coinRectangles.get(i))){
                coinCollect.play();
                score += 1;
                // The best score is written back as soon as the running score passes it, so it
                // survives a crash or leaving the screen.
                int scoreL4 = preferences.getInteger("scoreL4");
                if(score > scoreL4){
                    preferences.remove("scoreL4");
                    preferences.putInteger("scoreL4", score).flush();
                }

                coinRectangles.remove(i);
                coinXs.remove(i);
                coinYs.remove(i);

                break;
            }
        }

        for(int i = 0; i < superCoinRectangles.size(); i++){
            if(gameState == 1 && Intersector.overlaps(planeRect, superCoinRectangles.get(i))){
                score += 2;
                int scoreL4 = preferences.getInteger("scoreL4");
                if(score > scoreL4){
                    preferences.remove("scoreL4");
                    preferences.putInteger("scoreL4", score).flush();
                }

                superCoinRectangles.remove(i);
                superCoinXs.remove(i);
                superCoinYs.remove(i);

                // Runs for k from 0 through 10, so each super coin spawns 11 dollar coins at the
                // right edge.
                for(int k = 0; k <= 10; k++){
                    makeCoin();
                }

                break;
            }
        }

        // This check ignores gameState. Once crashed, missiles stop moving, so the overlap
        // persists and the explosion sprite keeps being drawn in place of the plane each frame.
        for(int i = 0; i < missileRectangles.size(); i++){
            if(Intersector.overlaps(planeRect, missileRectangles.get(i))){
                batch.draw(planes[2], Gdx.graphics.getWidth()/3 - planes[0].getWidth()/2, planeY);
                // bombPlayed lets the explosion sound play once per round; reset clears it.
                if(bombPlayed == 0){
                    bombHit.play();
                    bombPlayed++;
                }
                gameState = 2;
            }
        }

        // Each frame j counts up to the stored time value. On the frame it reaches that value, an
        // interstitial is requested if an ad service exists, and j restarts at 0.
        int time = preferences.getInteger("time");
        if(j < time){
            j++;
        }
        else{
            if (adService != null) {
                adService.showInterstitialAd();
            }
            j = 0;
        }

        batch.end();

        hud.getStage().act(delta);
        // The HUD is drawn after batch.end, over the game scene, showing the current score and the
        // stored best.
        hud.editData(score, preferences.getInteger("scoreL4"));
        hud.getStage().draw();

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

    @Override
    public void dispose() {
        batch.dispose();
        hud.dispose();
        bg.dispose();
        planes[0].dispose();
        planes[1].dispose();
        planes[2].dispose();
        coin.dispose();
        superCoin.dispose();
        missile.dispose();
        coinCollect.dispose();
        bombHit.dispose();
    }

    @Override
    public boolean keyDown(int keycode) {
        // Any key press or release saves the ad counter, so ad pacing carries over to the next
        // visit, then opens a new start menu.
        preferences.putInteger("j", j).flush();
        game.setScreen(new StartMenu(game));
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        preferences.putInteger("j", j).flush();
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
