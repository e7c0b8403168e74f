/*
 * Holds one card as a suit string and integer rank, both changeable after construction;
 * MainActivity builds decks of these and compares pairs.
 */
package com.bribetra.dreamtractor;

public class Card {
    private  String Suit;
    private int Rank;

    public String getSuit(){
        return this.Suit;
    }

    public void setSuit(String Suit){
        this.Suit=Suit;
    }

    public int getRank(){
        return this.Rank;
    }

    public void setRank(int Rank){
        this.Rank=Rank;

    }

    public Card(String suit,int rank){
        this.Suit=suit;
        this.Rank=rank;
    }
}
