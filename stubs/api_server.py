#!/usr/bin/env python3
# Stand-in for the app's REST API (no real server here): serves the posts and pages of
# api_data.json under /api/ and works out every answer from that data and the request.
# Usage: python3 stubs/api_server.py [port]   (listens on 127.0.0.1, default port 8000)
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlencode, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, "api_data.json"), encoding="utf-8") as f:
    DATA = json.load(f)
POSTS = {p["id"]: p for p in DATA["posts"]}
PAGE_SIZE = 5
LIST_FIELDS = ("active", "date_created", "date_modified", "desk", "id", "judul")
DETAIL_FIELDS = ("body", "body_extra", "date_created", "date_modified", "desk", "id", "judul", "status", "url_link")


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        query = {k: v[-1] for k, v in parse_qs(url.query).items()}
        parts = [p for p in url.path.split("/") if p]
        if parts == ["media", "placeholder.png"]:
            with open(os.path.join(HERE, "placeholder.png"), "rb") as f:
                return self.send(200, f.read(), "image/png")
        if parts == ["api", "post"]:
            return self.send_json(self.post_list(url.path, query))
        if parts == ["api", "page"]:
            return self.send_json([dict(p, img_halaman=self.media(p["img_halaman"])) for p in DATA["pages"]])
        if len(parts) == 3 and parts[:2] == ["api", "post"] and parts[2].isdigit() and int(parts[2]) in POSTS:
            return self.send_json(self.post_detail(POSTS[int(parts[2])]))
        self.send_json({"detail": "Not found."}, 404)

    def post_list(self, path, query):
        posts = list(DATA["posts"])
        if query.get("kategori"):
            posts = [p for p in posts if query["kategori"] in map(str, p["kategori"])]
        search = query.get("search", "").lower()
        if search:
            posts = [p for p in posts if search in p["judul"].lower() or search in p["desk"].lower()]
        ordering = query.get("ordering", "")
        if ordering.lstrip("-") in LIST_FIELDS:
            posts.sort(key=lambda p: p[ordering.lstrip("-")], reverse=ordering.startswith("-"))
        page = max(int(query.get("page", "1")), 1)
        shown = posts[(page - 1) * PAGE_SIZE:page * PAGE_SIZE]
        link = lambda n: "http://%s%s?%s" % (self.headers["Host"], path, urlencode(dict(query, page=n)))
        return {
            "count": len(posts),
            "next": link(page + 1) if page * PAGE_SIZE < len(posts) else None,
            "previous": link(page - 1) if page > 1 else None,
            "results": [dict({k: p[k] for k in LIST_FIELDS}, img_thumbnail=self.media(p["img_thumbnail"])) for p in shown],
        }

    def post_detail(self, post):
        detail = {k: post[k] for k in DETAIL_FIELDS}
        detail["img_body"] = self.media(post["img_body"])
        detail["img_thumbnail"] = self.media(post["img_thumbnail"])
        detail["kategori"] = [DATA["kategori"][str(k)] for k in post["kategori"]]
        detail["link"] = ["%d: %s" % (i, POSTS[i]["judul"]) for i in post["link"]]
        return detail

    def media(self, name):
        return "http://%s/media/%s" % (self.headers["Host"], name) if name else None

    def send_json(self, value, status=200):
        self.send(status, json.dumps(value).encode("utf-8"), "application/json")

    def send(self, status, body, content_type):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8000
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("API stand-in on http://127.0.0.1:%d/api/" % port, flush=True)
    server.serve_forever()
