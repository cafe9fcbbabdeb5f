/*
 * Wraps a list of Review objects that Gson fills from the JSON key "posts", which is the field's
 * own name.
 */
package com.sylalor.directoryprolite.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ReviewResponse{
	@Expose
	private List<Review> posts;

	public void setPosts(List<Review> posts){
		this.posts = posts;
	}

	public List<Review> getPosts(){
		return posts;
	}

}
